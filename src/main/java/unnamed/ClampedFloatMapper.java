/*
 * Maps a float through the state's mapper, returning 0 for NaN without calling the mapper, and
 * stores whether the result is positive or negative in two state flags.
 */
package unnamed;

public final class ClampedFloatMapper implements FloatMapper {
    public ClampedFloatState state;

    @Override
    public final float map(float value) {
        ClampedFloatState state = this.state;
        if (Float.isNaN(value)) return 0.0f;

        Number mapped = (Number) state.mapper.invoke(Float.valueOf(value));
        float result = mapped.floatValue();

        state.positive.setValue(Boolean.valueOf(result > 0.0f));
        state.negative.setValue(Boolean.valueOf(result < 0.0f));

        return result;
    }
}
