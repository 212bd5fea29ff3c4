/*
 * Continuation frame for ResolveSupport.resolve: invokeSuspend stores the result, sets the sign
 * bit of label, and calls resolve again with itself.
 */
package unnamed;

public final class ResolveContinuation extends CollectorContinuation {
    public ResolveScope scope;
    public ResolveOwner owner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return ResolveSupport.resolve(null, 0L, this);
    }

    public ResolveContinuation(Continuation completion) {
        super(completion);
    }
}
