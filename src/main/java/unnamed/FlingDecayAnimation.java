/*
 * Computes a fling result from an initial velocity by passing it through decaySpec's steps and
 * velocityTracker.a, and aborts when decaySpec reports the fling as cancelled.
 */
package unnamed;

public final class FlingDecayAnimation implements ox1 {

    public ky1 decaySpec;
    public iy1 velocityTracker;

    @Override
    public final float a(float initialVelocity) {
        ky1 options = this.decaySpec;
        float absoluteVelocity = Math.abs(initialVelocity);
        // The cancellation check runs only for a nonzero velocity. A zero velocity goes straight
        // to the computation.
        if (absoluteVelocity != 0.0F) {
            if (!(Boolean) options.h.invoke()) throw new cf0("The fling animation was cancelled", (byte) 0);
        }
        return options.e(options.h(this.velocityTracker.a(2, options.f(options.i(initialVelocity)))));
    }
}
