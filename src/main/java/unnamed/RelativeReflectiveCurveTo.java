/*
 * Immutable path command holding two relative control offsets, dx1/dy1 and dx2/dy2, with value
 * equality over all four floats.
 */
package unnamed;

public final class RelativeReflectiveCurveTo extends zk1 {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;

    }

    @Override
    public String toString() {
        return "RelativeReflectiveCurveTo(dx1=" + this.dx1 + ", dy1=" + this.dy1 + ", dx2=" + this.dx2 + ", dy2=" + this.dy2 + ")";
    }

    /**
     * Hash folds the four fields in declaration order with factor 31, so swapping two offsets
     * changes the hash.
     */
    public int hashCode() {
        var result = Float.hashCode(this.dx1);
        result = result * 31 + Float.hashCode(this.dy1);
        result = result * 31 + Float.hashCode(this.dx2);
        result = result * 31 + Float.hashCode(this.dy2);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeReflectiveCurveTo)) {
            return false;
        } else {
            var that = (RelativeReflectiveCurveTo) other;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0.
            // This matches Float.hashCode, which also tells -0.0 apart, so equal commands always
            // hash alike.
            if (Float.compare(this.dx1, that.dx1) != 0) {
                return false;
            } else if (Float.compare(this.dy1, that.dy1) != 0) {
                return false;
            } else if (Float.compare(this.dx2, that.dx2) != 0) {
                return false;
            } else {
                return Float.compare(this.dy2, that.dy2) == 0;
            }
        }
    }
}
