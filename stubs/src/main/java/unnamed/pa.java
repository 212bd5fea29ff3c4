// Stands in for AnimatedContent's inner restart block under its shrunk name (never used: no
// restart scopes here).
package unnamed;

public class pa implements jj0 {
    public final Object[] args;

    public pa(Object transition, Object modifier, Object transitionSpec, Object alignment, Object contentKey, Object transformer,
              Object content, int changed) {
        args = new Object[]{transition, modifier, transitionSpec, alignment, contentKey, transformer, content, changed};
    }

    @Override
    public Object d(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
