/*
 * Resets owner's tracker: it marks the tracker inactive, copies startMillis and endMillis into
 * start and end, and then passes the tracker to the holder's current callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResetStateTask implements Task {
    public long startMillis;
    public long endMillis;
    public StateSource source;
    public IntrinsicMeasureScope owner;

    @Override
    public final Object run() {
        IntrinsicMeasureScope owner = this.owner;
        long startMillis = this.startMillis;
        long endMillis = this.endMillis;
        StateSource source = this.source;
        owner.getTracker().active = false;
        owner.getTracker().start = startMillis;
        owner.getTracker().end = endMillis;
        Function1 callback = source.holder.current();
        // With no callback, the tracker is still updated but nobody is notified.
        if (callback != null) {
            callback.invoke(owner.getTracker());
        }
        return Unit.INSTANCE;
    }
}
