// Stands in for androidx.compose.runtime's collectAsState, rememberUpdatedState and rememberSaveable:
// a StateFlow collected on the main thread into a state while the call site stays in the composition.
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlowStates {
    private static final class Collector implements RememberObserver {
        final StateFlow flow;
        final MutableState state;
        private CompositionScope scope;

        Collector(StateFlow flow) {
            this.flow = flow;
            this.state = new SnapshotMutableState(flow.getValue());
        }

        @Override
        public void onRemembered() {
            scope = new CompositionScope();
            Function2 action = (value, continuation) -> {
                state.setValue(value);
                return Unit.INSTANCE;
            };
            FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                scope.onForgotten();
            }
        }
    }

    private FlowStates() {
    }

    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        boolean changed = composer.changedInstance(flow);
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            held = new Collector(flow);
            composer.updateRememberedValue(held);
        }
        return ((Collector) held).state;
    }

    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new SnapshotMutableState(value);
            composer.updateRememberedValue(held);
        }
        ((MutableState) held).setValue(value);
        return (MutableState) held;
    }

    /** Remembered (saving across recreation is not kept). */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        boolean changed = false;
        for (Object input : inputs) {
            changed |= composer.changed(input);
        }
        Object held = composer.rememberedValue();
        if (changed || held == ComposerCompanion.EMPTY) {
            held = init.invoke();
            composer.updateRememberedValue(held);
        }
        return held;
    }
}
