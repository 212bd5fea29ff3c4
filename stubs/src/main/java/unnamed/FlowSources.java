// Stands in for the flow kotlinx.coroutines' catch operator makes (Flow.catch(action)), kind 1, under
// a readable name: upstream is collected and its failures handed to args.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.functions.Function3;

public class FlowSources implements Flow {
    public final byte kind;
    public Flow upstream;
    public Function3 args;

    public FlowSources(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Flow caught;
        try {
            // "catch" is a Java keyword, so the operator is looked up by name.
            caught = (Flow) FlowKt.class.getMethod("catch", Flow.class, Function3.class).invoke(null, upstream, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return caught.collect(collector, continuation);
    }
}
