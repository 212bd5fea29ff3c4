// Stands in for kotlin.ranges.IntRange / IntProgression under its shrunk name: d = first, e = last,
// f = step (the library's constructor takes first, last, step).
package unnamed;

public final class jr0 {
    public final int d;
    public final int e;
    public final int f;

    public jr0(int first, int last, int step) {
        this.d = first;
        this.e = last;
        this.f = step;
    }
}
