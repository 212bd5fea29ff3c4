/*
 * Function with three behaviours picked by kind, all reading the shared RefreshSession field,
 * which must be set before invoke. Kind 0 wraps the session in a new StateHolder. Kind 1 clears
 * the session's refresh. Any other kind builds a Bounds box from the session's track and range,
 * then combines it with the track's curve and the given Curve.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class RefreshFunction implements Function {
    public RefreshSession state;
    public final byte kind;

    public RefreshFunction(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Event event = (Event) value;

                StateHolder result = new StateHolder((byte) 6);
                result.state = state;
                // The fence orders the write of result.state before the holder is handed to other
                // threads.
                VarHandle.storeStoreFence();
                return result;
            }
            case 1: {
                SelectionEvent event = (SelectionEvent) value;
                state.clearRefresh();

                return Unit.INSTANCE;
            }
            default: {
                Curve curve = (Curve) value;
                Track track = state.track;
                Bounds base;

                // A missing track or a disabled track gives empty bounds.
                if (track != null) {
                    if (track.disabled) {
                        track = null;
                    }
                    if (track != null) {
                        Axis axis = state.axis;
                        // The range packs its start in the high 32 bits and its end in the low 32
                        // bits; each half becomes an axis position.
                        long range = state.getRange().packedValue;
                        int unit = Duration.UNIT;
                        int startPos = axis.toPosition((int) (range >> 32));
                        int endPos = state.axis.toPosition((int) (state.getRange().packedValue & 4294967295L));

                        Track startTrack = state.track;
                        long endValue = 0L;
                        Curve startCurve;
                        long startValue;
                        // The start and end points come from sampling the curve at the start and
                        // end offsets; a missing curve leaves the value at 0, whose float halves
                        // both read as 0.0.
                        if (startTrack != null && (startCurve = startTrack.getCurve()) != null) {
                            startValue = startCurve.sample(state.getOffset(true));
                        } else {
                            startValue = 0L;
                        }

                        Track endTrack = state.track;
                        if (endTrack != null) {
                            Curve endCurve = endTrack.getCurve();
                            if (endCurve != null) {
                                endValue = endCurve.sample(state.getOffset(false));
                            }
                        }

                        Track startYTrack = state.track;
                        float endY = 0.0f;
                        Curve startYCurve;
                        float startY;
                        // Y values are sampled another way: the profile value at the position goes
                        // into the curve as raw float bits in the low word, and the low word of
                        // the result is read back as a float.
                        if (startYTrack != null && (startYCurve = startYTrack.getCurve()) != null) {
                            Profile profile = track.getProfile();
                            float profileVal = profile != null ? profile.values.valueAt(startPos).value : 0.0f;

                            startY = Float.intBitsToFloat((int) (startYCurve.sample(Float.floatToRawIntBits(profileVal) & 4294967295L) & 4294967295L));
                        } else {
                            startY = 0.0f;
                        }

                        Track endYTrack = state.track;
                        if (endYTrack != null) {
                            Curve endYCurve = endYTrack.getCurve();
                            if (endYCurve != null) {
                                Profile profile2 = track.getProfile();
                                if (profile2 != null) {
                                    endY = profile2.values.valueAt(endPos).value;
                                }

                                endY = Float.intBitsToFloat((int) (endYCurve.sample(Float.floatToRawIntBits(endY) & 4294967295L) & 4294967295L));
                            }
                        }

                        // Each sampled long holds x as float bits in its high 32 bits and y in its
                        // low 32 bits; x takes the min and max of the two points.
                        float minX = Math.min(Float.intBitsToFloat((int) (startValue >> 32)), Float.intBitsToFloat((int) (endValue >> 32)));
                        float maxX = Math.max(Float.intBitsToFloat((int) (startValue >> 32)), Float.intBitsToFloat((int) (endValue >> 32)));
                        float minY = Math.min(startY, endY);
                        // maxY comes from the direct offset samples, while minY comes from the
                        // profile-based samples.
                        float maxY = Math.max(Float.intBitsToFloat((int) (startValue & 4294967295L)), Float.intBitsToFloat((int) (endValue & 4294967295L)));
                        // The bottom edge is maxY plus 25 times the layout density, so density 2.0
                        // adds 50.
                        base = new Bounds(minX, minY, maxX, track.layout.metrics.getDensity() * 25.0f + maxY);
                    } else {
                        base = Bounds.EMPTY;
                    }
                } else {
                    base = Bounds.EMPTY;
                }

                // Returns null when the track or its curve is absent, even when bounds were built.
                Track resultTrack = state.track;
                if (resultTrack != null) {
                    Curve resultCurve = resultTrack.getCurve();
                    if (resultCurve != null) {
                        return CoroutineUtils.combine(base, resultCurve, curve);
                    }
                }
                return null;
            }
        }
    }
}
