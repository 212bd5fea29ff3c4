/*
 * Value class for a density and font scale pair, with equality, hash and text form all based on
 * the two fields.
 */
package unnamed;

public final class DensityImpl implements DensityProvider {
    public float density;
    public float fontScale;

    @Override
    public final float getDensity() {
        return density;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DensityImpl)) return false;
        DensityImpl that = (DensityImpl) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(density, that.density) != 0) return false;
        if (Float.compare(fontScale, that.fontScale) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses floatToIntBits, which treats NaN and signed zero the same way
        // Float.compare does.
        int result = Float.hashCode(density);
        result = 31 * result + Float.hashCode(fontScale);
        return result;
    }

    @Override
    public final float getFontScale() {
        return fontScale;
    }

    @Override
    public final String toString() {
        return "DensityImpl(density=" + density + ", fontScale=" + fontScale + ")";
    }
}
