/*
 * Continuation frame for RsaUtils.resolveFrame that holds the dispatcher, resolver and state;
 * invokeSuspend saves the result, sets the sign bit of label and calls resolveFrame with itself.
 */
package unnamed;

public final class FrameContinuation extends CollectorContinuation {
    public RefreshState dispatcher;
    public Resolver resolver;
    public FrameState state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return RsaUtils.resolveFrame(null, null, null, null, this);
    }

    public FrameContinuation(Continuation completion) {
        super(completion);
    }
}
