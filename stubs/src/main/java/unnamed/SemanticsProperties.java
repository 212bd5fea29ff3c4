// Stands in for androidx.compose.ui.semantics.SemanticsProperties (the keys F, H, J,
// N, Q, s and t keep the shrunk names the compiled code reads).
package unnamed;

public class SemanticsProperties {
    public static final m12 ContentDescription = new m12("ContentDescription");
    public static final m12 StateDescription = new m12("StateDescription");
    public static final m12 ProgressBarRangeInfo = new m12("ProgressBarRangeInfo");
    public static final m12 InvisibleToUser = new m12("InvisibleToUser");
    public static final m12 Role = new m12("Role");
    public static final m12 Selected = new m12("Selected");
    public static final m12 ToggleableState = new m12("ToggleableState");
    public static final m12 Text = new m12("Text");
    public static final m12 EditableText = new m12("EditableText");

    public static final m12 F = new m12("F");
    public static final m12 H = new m12("H");
    public static final m12 J = new m12("J");
    public static final m12 N = new m12("N");
    public static final m12 Q = new m12("Q");
    public static final m12 s = new m12("s");
    public static final m12 t = new m12("t");
}
