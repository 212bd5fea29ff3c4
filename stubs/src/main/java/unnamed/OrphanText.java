// Stand-ins for Compose text and theme internals (the text field's semantics node, edit commands and
// semantics keys, text-selection geometry, type-scale units and font families, theme state and its saver)
// under the names the library copies in src/main/java/unnamed use. Nothing in the running app reaches those
// copies, so each is a bare declaration.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

interface d12 { void m0(n12 builder); boolean s0(); }
class n12 extends SemanticsConfiguration { void a(Object key, Object value) {} }
class ke2 { ke2(String text, long selection, int kind) {} AnnotatedString a; long b; }
class zg2 { AnnotatedString a; }
class nf1 {}
class k11 { ue2 e; rv v; k11 d; ke2 i(List ops) { return null; } }
class jo0 { int d, e; }
class xg0 {}
interface ue2 { void a(Object old, ke2 value); }
interface rv { void g(ke2 value); }
interface pa0 {}
class q10 implements pa0 {}
class uq implements pa0 { uq(String text, int cursor) {} }
class gf2 { static Object a(long range) { return null; } static boolean d(long range) { return true; } }
class n6 {}
class su { static n6 c; }
class h7 { h7(android.view.autofill.AutofillValue value) {} }
class fw { fw(byte kind) {} Object e; }
class ew { ew(byte kind) {} Object e; }
class r1 { r1(byte kind) {} Object e; }
class m0 { m0(Object label, Object action) {} }
class z02 { static SemanticsPropertyKey b, c, h, j, k, o, p, q, r, s; }
class l12 { static void a(n12 builder, Object action) {} static void c(n12 builder, Object value) {} }
class av { static Object b, c, d; }
class io0 { static Object a(int value) { return null; } }
class RefreshSession {
    Track track;
    Axis axis;
    RangeValue getRange() { return null; }
    long getOffset(boolean start) { return 0L; }
    void clearRefresh() {}
}
class RangeValue { long packedValue; }
class Track { boolean disabled; TrackLayout layout; Curve getCurve() { return null; } Profile getProfile() { return null; } }
class TrackLayout { DensityProvider metrics; }
interface Curve { long sample(long position); }
interface Axis { int toPosition(int offset); }
class Profile { ProfileValues values; }
class ProfileValues { float value; ProfileValues valueAt(int index) { return this; } }
class Bounds { static final Bounds EMPTY = new Bounds(0f, 0f, 0f, 0f); Bounds(float left, float top, float right, float bottom) {} }
class Duration { static int UNIT; }
class Event {}
class SelectionEvent {}
class StateHolder { StateHolder(byte kind) {} RefreshSession state; }
class TextWeight extends li0 { TextWeight(int weight) { super(weight); } }
class TextWeights { static final TextWeight regular = new TextWeight(400); }
class TypefaceFamily extends lh0 {}
class TypefaceSet { static TypefaceFamily primaryFamily, accentFamily, baseFamily; }
/**
 * Each factory gives 0L whatever its input, whereas Compose's TextUnit packs the number together
 * with its unit type into the long.
 */
class TextUnits {
    static long fromDouble(double value) { return 0L; }
    static long fromInt(int value) { return 0L; }
    static void validate(long unit) {}
    static long pack(float value, long type) { return 0L; }
}
/**
 * The packed long is ignored and 0f comes back, while Compose reads the float value back out of
 * it.
 */
class PackedFloats { static float unpackValue(long packed) { return 0f; } }
class StateFactory extends h81 { static MutableState mutableStateOf(Object value) { return StateUtils.mutableStateOf(value); } }
class ThemeColors { static Object DEFAULT; }
class ThemeValue {}
class ThemeOwner {}
class ThemeFeature { ThemeFeature(byte kind) {} }
class ThemeFeatureHandler { ThemeFeatureHandler(byte kind) {} }
class m00 { android.text.TextPaint a; }
class ya0 {}
interface FloatMapper { float map(float value); }
class ClampedFloatState { Function1 mapper; MutableState positive, negative; }
class TransitionController {
    MutableState targetState, seekingState;
    TransitionController transitionState, startTimeNanos;
    Object getCurrentState() { return null; }
    long getLongValue() { return 0L; }
    Object totalDuration() { return null; }
}
class StateSource { StateSource holder; Function1 current() { return null; } }
