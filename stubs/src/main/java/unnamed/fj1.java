// Stands in for kotlin.Pair under a shrunk name (d = first, e = second).
package unnamed;

public class fj1 {
    public final Object d;
    public final Object e;

    public fj1(Object first, Object second) {
        this.d = first;
        this.e = second;
    }
}
