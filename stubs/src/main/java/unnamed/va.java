// Stands in for AnimatedContentMeasurePolicy's callbacks under a shrunk name.
package unnamed;

public class va implements fj0 {
    public final wa policy;
    public final byte kind;

    public va(wa policy, byte kind) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object g(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
