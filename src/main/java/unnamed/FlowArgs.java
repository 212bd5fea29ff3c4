/*
 * The settings flow's catch block, kind 1: a preferences file that can't be read (IOException)
 * reads as empty preferences, so the settings fall back to their defaults; any other failure is
 * thrown on.
 */
package unnamed;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.datastore.preferences.core.PreferencesFactory;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FlowArgs extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    /**
     * collector, error and label belong to one run; invoke copies the arguments into a fresh
     * instance, so the instance invoke is called on is never run itself.
     */
    private FlowCollector collector;
    private Throwable error;
    private int label;

    public FlowArgs(int arity, Continuation completion, byte kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object collector, Object error, Object completion) {
        // A new instance per catch keeps repeated catches from sharing label or collector.
        FlowArgs block = new FlowArgs(3, (Continuation) completion, kind);
        block.collector = (FlowCollector) collector;
        block.error = (Throwable) error;
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // label is the resume point: 0 on first entry, 1 after emit suspended and was resumed.
        switch (label) {
            case 0:
                // On the first entry this rethrows a failed result; the Unit passed by invoke goes
                // through.
                ResultKt.throwOnFailure(result);
                if (!(error instanceof IOException)) {
                    // The call never returns; the throw only satisfies the compiler.
                    throw sneakyThrow(error);
                }
                // Set before emit, so that if emit suspends, the resumed call lands in case 1.
                label = 1;
                Object emitted = collector.emit(PreferencesFactory.createEmpty(), this);
                // When emit suspends, the marker goes back to the caller, which later resumes this
                // lambda through invokeSuspend with emit's result.
                if (emitted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return emitted;
                }
                return Unit.INSTANCE;
            case 1:
                // Reached after a suspended emit resumes; a failed emit is rethrown here,
                // otherwise the block ends.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so any throwable, checked or not, leaves
     * without wrapping while the method declares only the inferred type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
