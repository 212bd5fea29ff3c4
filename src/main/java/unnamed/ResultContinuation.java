/*
 * Continuation for ResultHandler.handle: on resume it keeps the result, sets the sign bit of
 * labelBits and calls handle again with two nulls and itself.
 */
package unnamed;

public final class ResultContinuation extends CollectorContinuation {
    public Object result;
    public final ResultHandler owner;
    public int labelBits;

    public ResultContinuation(ResultHandler handler, CollectorContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = handler;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
