// Stands in for AnimatedContentMeasurePolicy's callbacks under a shrunk name.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class va implements Function1 {
    public final wa policy;
    public final byte kind;

    public va(wa policy, byte kind) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
