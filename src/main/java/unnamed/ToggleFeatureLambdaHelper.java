/*
 * A suspend block the account screen starts on the app scope once the account is saved. Kind 0:
 * every saved device is read again with the new account (DeviceController.refreshAll).
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Coroutine body as a state machine; label says which step invokeSuspend runs next, so the refresh
 * starts at most once per instance.
 */
public final class ToggleFeatureLambdaHelper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The app's components; the refresh uses only their device controller.
     */
    public final AppComponents controller;
    public final byte kind;
    /**
     * 0 before refreshAll is called and 1 after it; any other value lands in the default branch.
     */
    private int label;

    public ToggleFeatureLambdaHelper(AppComponents controller, Continuation completion, byte kind) {
        // 2 is the arity of the Function2 this implements (scope, continuation).
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Fresh instance per launch, so label starts at 0 each time; the scope argument is
        // dropped.
        return new ToggleFeatureLambdaHelper(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Builds the instance and runs its first step with Unit as the incoming result.
        return ((ToggleFeatureLambdaHelper) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Advancing label before refreshAll means a resume after suspension goes to case 1
                // instead of refreshing again.
                label = 1;
                Object done = DeviceStoreKt.refreshAll(controller.deviceController, this);
                // A suspended refresh returns the marker so the coroutine machinery waits for the
                // resume.
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
                return Unit.INSTANCE;
            case 1:
                // The resume result is refreshAll's outcome; throwOnFailure turns a failed one
                // into an exception here.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
