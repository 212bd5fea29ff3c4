/*
 * Holds a density and a packed long of constraints for a box layout scope, and gives it value
 * semantics: equality and hashing use both fields, and toString formats the constraints through
 * nu.l rather than printing the raw long.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BoxWithConstraintsScopeImpl implements ti {
    public f92 density;
    public long constraints;

    @Override
    public Modifier a(Modifier modifier, mh alignment) {
        // Alignment adds no state here; it chains a new mi built from the alignment and a false
        // flag onto the given modifier.
        return modifier.then(new mi(alignment, false));
    }

    @Override
    public String toString() {
        return "BoxWithConstraintsScopeImpl(density=" + density + ", constraints=" + nu.l(constraints) + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoxWithConstraintsScopeImpl that)) {
            return false;
        }
        return Intrinsics.areEqual(density, that.density) && nu.c(this.constraints, that.constraints);
    }

    @Override
    public int hashCode() {
        return 31 * density.hashCode() + Long.hashCode(constraints);
    }
}
