/*
 * Lowers minimum for the length of a delegated event call.
 */
package unnamed;

public final class MinTracker {
    public s11 minimum;
    public x11 delegate;

    public final void updateMinimum(z11 source, r11 event) {
        s11 target = event.a();
        s11 current = this.minimum;
        // The lower of both values is in effect while the delegate runs.
        this.minimum = target.compareTo(current) < 0 ? target : current;
        this.delegate.e(source, event);
        // Afterwards, minimum becomes the event's target rather than the prior value, even when
        // the prior value was lower.
        this.minimum = target;
    }
}
