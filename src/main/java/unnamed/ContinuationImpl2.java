/*
 * Continuation frame for owner.g. On resume it stores the input, sets the top bit of label and
 * calls g(false, this) again.
 */
package unnamed;

public final class ContinuationImpl2 extends CollectorContinuation {

    public Object input;
    public int label;
    public boolean isFirst;
    public p72 holder;
    public final uz owner;

    public ContinuationImpl2(uz owner, mv completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.label |= Integer.MIN_VALUE;
        return this.owner.g(false, this);
    }
}
