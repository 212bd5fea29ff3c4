// Stands in for a shrunk tag-object class (a plain object told apart by a byte); one of them is
// Compose's Composer.Empty marker.
package unnamed;

public class dx1 {
    public final byte tag;

    public dx1(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "dx1(" + tag + ")";
    }

    /** Color.hsv's component n of hue h (degrees) and saturation s at value 1. */
    public static float h(int n, float hue, float saturation) {
        float k = (n + hue / 60f) % 6f;
        return 1f - saturation * Math.max(0f, Math.min(Math.min(k, 4f - k), 1f));
    }

    public static jz1 i;
}
