// Stands in for AnimatedContent's pending-target record under its shrunk name.
package unnamed;

public class el1 {
    public final eb scope;
    public final Object target;
    public final Object pending;

    public el1(eb scope, Object target, Object pending) {
        this.scope = scope;
        this.target = target;
        this.pending = pending;
    }
}
