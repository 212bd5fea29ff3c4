// Stand-ins for Compose UI / foundation layout internals (Modifier.Node and its kinds, the measure model with
// Constraints packed in a long, intrinsic sizes, densities, node chains, window insets, pointer events, fling,
// lazy-list items) under the names the library copies in src/main/java/unnamed use. The stand-in Compose lays
// out Android views and nothing in the running app reaches those copies, so each is a bare declaration.
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

class e81 {}
abstract class LayoutNodeBase extends e81 {}
abstract class l10 extends e81 {}
abstract class ModifierNodeBase extends e81 {
    public boolean isFocusable() { return true; }
    public void onAttach() {}
    public void onDetach() {}
}
class uj1 extends e81 { ha r; }
class ha {}
abstract class l81 { public abstract e81 f(); public abstract void g(e81 node); }
interface MeasureScope { int roundToPx(float value); MeasureResult layout(int width, int height, Map lines, PlacementBlock block); }
interface IntrinsicMeasureScope extends MeasureScope { DateRange getTracker(); }
class DateRange { boolean active; long start, end; }
interface Measurable {
    int minIntrinsicWidth(int height);
    int maxIntrinsicWidth(int height);
    int minIntrinsicHeight(int width);
    int maxIntrinsicHeight(int width);
    Placeable measure(long constraints);
}
interface MeasureResult {}
interface LayoutModifierNode {
    int minIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size);
    int maxIntrinsicWidth(IntrinsicMeasureScope scope, Measurable measurable, int size);
    int minIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size);
    int maxIntrinsicHeight(IntrinsicMeasureScope scope, Measurable measurable, int size);
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
class Placeable { int width, height; }
class PlacedChild extends Placeable {}
class PlacementBlock { PlacementBlock(byte kind) {} Placeable placeable; int x, y; }
/**
 * Every query ignores the packed long: the fixed-size checks give false and each bound gives 0,
 * whereas Compose's Constraints decodes the minimum and maximum sizes from its packed value.
 */
class ConstraintQueries {
    static boolean hasFixedWidth(long c) { return false; }
    static boolean hasFixedHeight(long c) { return false; }
    static int minWidth(long c) { return 0; }
    static int maxWidth(long c) { return 0; }
    static int minHeight(long c) { return 0; }
    static int maxHeight(long c) { return 0; }
}
/**
 * Nothing here clamps or packs: constrainWidth and constrainHeight return their size unchanged,
 * createConstraints gives 0L and constrain returns its first argument, whereas Compose coerces
 * sizes into the min..max bounds and packs the four bounds into the long.
 */
class ConstraintsFactory {
    static int constrainWidth(int width, long c) { return width; }
    static int constrainHeight(int height, long c) { return height; }
    static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) { return 0L; }
    static long constrain(long c, long other) { return c; }
}
/**
 * offset returns the constraints unchanged, while Compose's Constraints.offset shifts the bounds
 * by the given amounts.
 */
class ConstraintOps extends ConstraintsFactory { static long offset(int horizontal, int vertical, long c) { return c; } }
class EmptyMaps { static final Map EMPTY = EmptyUiState.EMPTY; }
class EmptyMapValue { static final Map INSTANCE = EmptyUiState.EMPTY; }
interface MeasureNode { LayoutResult measure(MeasureContext scope, MeasurableChild measurable, long constraints); }
interface MeasureContext extends MeasureScope { sw0 getLayoutDirection(); LayoutResult layout(int width, int height, Map lines, PlacementBlock block); }
interface MeasurableChild extends Measurable { PlacedChild measure(long constraints); }
interface LayoutResult extends MeasureResult {}
class InsetValues extends PaddingValues {
    float bottomPadding;
    InsetValues(float start, float top, float end, float bottom) { super(start, top, end, bottom); }
    float leftPadding(sw0 direction) { return left(direction); }
    float topPadding() { return top; }
    float rightPadding(sw0 direction) { return right(direction); }
}
class Dimensions { static int compare(float a, float b) { return Float.compare(a, b); } }
class Checks { static void throwIllegalArgument(String message) { de.t(message); } }
interface Measurer {
    int top(ScreenDensity density);
    int bottom(ScreenDensity density);
    int left(ScreenDensity density, Direction direction);
    int right(ScreenDensity density, Direction direction);
}
interface ScreenDensity extends DensityProvider {}
class Direction {}
class Equality { static boolean areEqual(Object a, Object b) { return EqualityChecks.areEqual(a, b); } }
interface ti { Modifier a(Modifier modifier, mh alignment); }
class mi implements Modifier { mi(mh alignment, boolean matchParentSize) {} public void collect(List out) {} }
abstract class f92 implements DensityProvider {}
class nu { static String l(long c) { return null; } static boolean c(long a, long b) { return a == b; } }
class gs0 {}
interface DensityProvider { float getDensity(); float getFontScale(); }
interface ValueProvider { Object provideValue(); }
class NodeOwner { Map keys, nodes; }
class NodeResults { static Object EMPTY; }
class Node { Condition condition; }
class NodeKey {}
interface Condition { boolean check(); }
interface NodeGroup {}
class ChildNode {}
interface NodeProvider { boolean isInteractive(); ChainNode getNode(); }
class ChainNode {}
abstract class ChainNodeBase { ChainNodeBase(ChainOwner owner) {} }
class ChainOwner {}
class AttachRegistry { java.util.Collection attachedNodes; }
abstract class InsetsImplLevel { InsetsImplLevel(InsetsWrapper wrapper, android.view.WindowInsets insets) {} }
class InsetsWrapper {}
class ov1 {}
class w10 {}
class g01 {}
interface ox1 { float a(float velocity); }
class ky1 { Function0 h; float e(float v) { return v; } float f(float v) { return v; } float h(float v) { return v; } float i(float v) { return v; } }
interface iy1 { float a(int kind, float value); }
class cf0 extends java.util.concurrent.CancellationException { cf0(String message, byte kind) { super(message); } }
class fn1 { List a; android.view.InputEvent a() { return null; } }
class mn1 { int i; }
interface jz1 {}
interface pz0 { int a(); Object b(int index); Object c(int index); void d(int index, Object key, Composer composer, int changed); int e(Object key); }
class ey0 { int a; ey0 H() { return this; } Object I(int index) { return null; } Object B(int index) { return null; } }
class az0 { vz0 q; }
class vz0 {}
class fy0 { fy0(byte kind) {} Object f; int e; }
class sr implements Function2 { sr(byte kind) {} Object e, g; int f; public Object invoke(Object a, Object b) { return null; } }
class KeyWindow { Object body; int code; int indexOf(Object key) { return -1; } }
