// Stands in for a merged helper class under its shrunk name; its Compose members: e =
// Arrangement.Start, f = Arrangement.Top, f0 = Arrangement.spacedBy, s = RectangleShape,
// O = SemanticsNode.isHidden.
package unnamed;

public class zp2 {
    public static final Arrangement e = Arrangement.Start;
    public static final Arrangement f = Arrangement.Top;
    public static final RoundedCornerShape s = RoundedCornerShape.Rectangle;

    public static SpacedArrangement f0(float spacing) {
        return Arrangement.spacedBy(spacing);
    }

    public static boolean O(SemanticsNode node) {
        return false;
    }
}
