// Stands in for AnimatedContent's per-state content block under its shrunk name: it composes the
// content of its state.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public class ua implements Function2 {
    public final Object state;
    public final Transition transition;
    public final el1 pending;
    public final Function1 transitionSpec;
    public final eb scope;
    public final o62 visibleStates;
    public final Object content;

    public ua(Object state, Transition transition, el1 pending, Function1 transitionSpec, eb scope, o62 visibleStates, Object content) {
        this.state = state;
        this.transition = transition;
        this.pending = pending;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.visibleStates = visibleStates;
        this.content = content;
    }

    /**
     * Composes the content directly and ignores the transition and spec fields, unlike
     * AnimatedContent, which animates each state's content in and out.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        ((kotlin.jvm.functions.Function4) content).invoke(scope, state, composer, 0);
        return Unit.INSTANCE;
    }
}
