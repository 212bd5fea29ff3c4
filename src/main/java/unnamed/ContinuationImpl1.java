/*
 * Continuation frame for a suspending owner.apply call. On resume it stores the result, sets the
 * top bit of label and calls apply again with itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContinuationImpl1 extends CollectorContinuation {

    public Object result;
    public int label;
    public ArrayList items;
    public qs1 current;
    public Iterator iterator;
    public final DefaultInputFilters owner;

    public ContinuationImpl1(DefaultInputFilters owner, CollectorContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.apply(null, null, this);
    }
}
