/*
 * A suspend block the app starts on its scope. Kind 1, the device controller's start-up load
 * (DeviceController.loadStoredDevices): read, open and publish the saved device list.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The body of a Kotlin coroutine as a state machine: label records where it resumes, and each run
 * through invokeSuspend does the step for the current label.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceController controller;
    public final byte kind;
    /**
     * 0 before the load starts, 1 once the load has been called; any other value reaches the
     * default branch and throws.
     */
    private int label;

    public SuspendAction(DeviceController controller, Continuation completion, byte kind) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance per start, so each run has its own label at 0; the scope value is not
        // kept.
        return new SuspendAction(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after a suspended load enters case 1 and does
                // not load twice.
                label = 1;
                Object loaded = DeviceStoreKt.loadStoredDevices(controller, this);
                if (loaded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    // Handing the marker back tells the caller that the coroutine has paused.
                    return loaded;
                }
                return Unit.INSTANCE;
            case 1:
                // On resume, result holds the load's outcome; a failure is rethrown into the
                // coroutine here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
