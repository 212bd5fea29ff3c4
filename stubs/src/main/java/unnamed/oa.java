// Stands in for AnimatedContent's restart block under its shrunk name (never used: no restart
// scopes here).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class oa implements Function2 {
    public final Object[] args;

    public oa(Object transition, Object modifier, Object transitionSpec, Object alignment, Object contentKey, Object content, int changed) {
        args = new Object[]{transition, modifier, transitionSpec, alignment, contentKey, content, changed};
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
