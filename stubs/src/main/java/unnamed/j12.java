// Stands in for androidx.compose.ui.semantics.SemanticsProperties under its shrunk name (a
// ContentDescription, b StateDescription, c ProgressBarRangeInfo, j a flag, z Role, K Selected,
// L ToggleableState, C Text, G EditableText).
package unnamed;

public class j12 {
    public static final m12 a = new m12("ContentDescription");
    public static final m12 b = new m12("StateDescription");
    public static final m12 c = new m12("ProgressBarRangeInfo");
    public static final m12 j = new m12("InvisibleToUser");
    public static final m12 z = new m12("Role");
    public static final m12 K = new m12("Selected");
    public static final m12 L = new m12("ToggleableState");
    public static final m12 C = new m12("Text");
    public static final m12 G = new m12("EditableText");

    public static final m12 F = new m12("F");
    public static final m12 H = new m12("H");
    public static final m12 J = new m12("J");
    public static final m12 N = new m12("N");
    public static final m12 Q = new m12("Q");
    public static final m12 s = new m12("s");
    public static final m12 t = new m12("t");
}
