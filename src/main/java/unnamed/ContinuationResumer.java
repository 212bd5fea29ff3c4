/*
 * Cancellation handler that resumes a ResultCallback with the owner's final state: a Failure
 * becomes a failed result carrying its cause, and any other state becomes a successful result.
 */
package unnamed;

public final class ContinuationResumer extends BaseContinuation {
    public ResultCallback continuation;

    @Override
    public final boolean isRecoverable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable th) {
        Object state = getOwner().getState();

        if (state instanceof Failure) {
            continuation.resume(SerializationHelpers.failure(((Failure) state).cause));
        } else {
            continuation.resume(CoroutineUtils.success(state));
        }
    }
}
