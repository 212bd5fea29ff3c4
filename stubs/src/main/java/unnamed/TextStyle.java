// Stands in for androidx.compose.ui.text.TextStyle: the parts a TextView takes (colour, size, weight,
// line height).
package unnamed;

public class TextStyle {
    public final long color;
    public final long fontSize;
    public final int fontWeight;
    public final long lineHeight;

    public TextStyle(long color, long fontSize, int fontWeight, long lineHeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    public static final TextStyle DEFAULT = new nf2(ComposeColors.UNSPECIFIED, ComposeColors.sp(14f), 400, ComposeColors.sp(20f));
}
