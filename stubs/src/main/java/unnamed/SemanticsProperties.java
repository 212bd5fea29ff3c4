// Stands in for androidx.compose.ui.semantics.SemanticsProperties (the keys F, H, J,
// N, Q, s and t keep the shrunk names the compiled code reads).
package unnamed;

public class SemanticsProperties {
    /**
     * Carries no merge policy here, whereas Compose's ContentDescription key joins a merging
     * parent's description list with its children's.
     */
    public static final SemanticsPropertyKey ContentDescription = new SemanticsPropertyKey("ContentDescription");
    public static final SemanticsPropertyKey StateDescription = new SemanticsPropertyKey("StateDescription");
    public static final SemanticsPropertyKey ProgressBarRangeInfo = new SemanticsPropertyKey("ProgressBarRangeInfo");
    public static final SemanticsPropertyKey InvisibleToUser = new SemanticsPropertyKey("InvisibleToUser");
    public static final SemanticsPropertyKey Role = new SemanticsPropertyKey("Role");
    public static final SemanticsPropertyKey Selected = new SemanticsPropertyKey("Selected");
    public static final SemanticsPropertyKey ToggleableState = new SemanticsPropertyKey("ToggleableState");
    public static final SemanticsPropertyKey Text = new SemanticsPropertyKey("Text");
    public static final SemanticsPropertyKey EditableText = new SemanticsPropertyKey("EditableText");

    public static final SemanticsPropertyKey F = new SemanticsPropertyKey("F");
    public static final SemanticsPropertyKey H = new SemanticsPropertyKey("H");
    public static final SemanticsPropertyKey J = new SemanticsPropertyKey("J");
    public static final SemanticsPropertyKey N = new SemanticsPropertyKey("N");
    public static final SemanticsPropertyKey Q = new SemanticsPropertyKey("Q");
    public static final SemanticsPropertyKey s = new SemanticsPropertyKey("s");
    public static final SemanticsPropertyKey t = new SemanticsPropertyKey("t");
}
