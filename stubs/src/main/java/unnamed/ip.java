// Stands in for kotlin.ranges.ClosedFloatingPointRange of floats under its shrunk name
// (a = start, b = endInclusive).
package unnamed;

public class ip {
    public final float a;
    public final float b;

    public ip(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }
}
