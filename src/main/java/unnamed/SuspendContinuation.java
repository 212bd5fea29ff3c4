/*
 * Continuation for EqualityPolicy.awaitState: resume saves the result, sets the sign bit of
 * labelBits and calls awaitState again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation extends CollectorContinuation {
    public StateFlowValue stateFlow;
    public Object result;
    public final EqualityPolicy owner;
    public int labelBits;

    public SuspendContinuation(EqualityPolicy stateFlowVar, CollectorContinuation continuationImpl) {
        super(continuationImpl);
        this.owner = stateFlowVar;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the lower bits, so any label already stored there
        // survives.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.awaitState(null, this);
    }
}
