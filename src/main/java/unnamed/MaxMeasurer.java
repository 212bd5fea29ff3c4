/*
 * Merges two measurers side by side, with value equality based on both parts and a union-style
 * text form.
 */
package unnamed;

/** Combines two measurers, taking the larger value of each side. */
public final class MaxMeasurer implements Measurer {
    public Measurer first;
    public Measurer second;

    @Override
    public final int top(ScreenDensity density) {
        return Math.max(first.top(density), second.top(density));
    }

    @Override
    public final int bottom(ScreenDensity density) {
        return Math.max(first.bottom(density), second.bottom(density));
    }

    /**
     * Both measurers get the same density and direction, so the maximum compares like with like;
     * e.g. left values 4 and 6 give 6.
     */
    @Override
    public final int left(ScreenDensity density, Direction direction) {
        return Math.max(first.left(density, direction), second.left(density, direction));
    }

    @Override
    public final int right(ScreenDensity density, Direction direction) {
        return Math.max(first.right(density, direction), second.right(density, direction));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MaxMeasurer)) {
            return false;
        }
        MaxMeasurer measurer = (MaxMeasurer) other;
        return Equality.areEqual(measurer.first, first) && Equality.areEqual(measurer.second, second);
    }

    /**
     * Order matters: second * 31 + first, so swapping the parts usually changes the hash, in line
     * with equals, which compares them by position.
     */
    @Override
    public final int hashCode() {
        int hashCode = first.hashCode();
        return second.hashCode() * 31 + hashCode;
    }

    /**
     * Prints as (first ∪ second) using each part's own toString.
     */
    @Override
    public final String toString() {
        Measurer first = this.first;
        Measurer second = this.second;
        return "(" + first + " \u222a " + second + ")";
    }
}
