// Stands in for AnimatedContent's restart block under its shrunk name (never used: no restart
// scopes here).
package unnamed;

public class oa implements jj0 {
    public final Object[] args;

    public oa(Object transition, Object modifier, Object transitionSpec, Object alignment, Object contentKey, Object content, int changed) {
        args = new Object[]{transition, modifier, transitionSpec, alignment, contentKey, content, changed};
    }

    @Override
    public Object d(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
