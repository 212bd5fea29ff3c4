// Stands in for compose-foundation suspend lambdas under a shrunk name (kind 25 animates the text
// magnifier towards its target; the stand-in's magnifier does not move, so it ends at once).
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class f implements Function2 {
    public final Object first;
    public final Object second;
    public final kotlin.coroutines.Continuation continuation;
    public final byte kind;

    public f(Object first, Object second, kotlin.coroutines.Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
