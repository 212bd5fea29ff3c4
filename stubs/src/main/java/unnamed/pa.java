// Stands in for AnimatedContent's inner restart block under its shrunk name (never used: no
// restart scopes here).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class pa implements Function2 {
    public final Object[] args;

    public pa(Object transition, Object modifier, Object transitionSpec, Object alignment, Object contentKey, Object transformer,
              Object content, int changed) {
        args = new Object[]{transition, modifier, transitionSpec, alignment, contentKey, transformer, content, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
