// Stand-ins for Compose graphics and foundation internals (draw scopes and brushes, graphics layers,
// painters and their colours, a vector path command, interaction events) under the names the library copies
// in src/main/java/unnamed use. Nothing in the running app reaches those copies, so each is a bare declaration.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

class DrawStyleSpec {}
abstract class ShapeBrush extends Brush {}
interface ContentDrawContext { void drawContent(); }
class DrawExtensions { static void drawWithDefaults(ContentDrawContext scope, ShapeBrush brush, long x, long y, float alpha, DrawStyleSpec style, int mask) {} }
interface LayerPainter { void drawToggle(boolean flags, LayerBuffer buffer, LayerContext context, LayerElement element, LayerPosition position, float first, float second, ComposeContext composer, int changed, int mask); }
class LayerBuffer {}
class LayerContext {}
class LayerElement {}
class LayerPosition {}
abstract class ComposeContext extends Composer { ComposeContext() { super(null, null); } }
abstract class ComposerHandle extends Composer { ComposerHandle() { super(null, null); } }
class DrawNode { long lastStamp; Object primary, secondary; void render(Object primary, Object secondary, long size, long offset, float[] transforms) {} }
class DrawOwner {}
class PackedValues { static boolean equal(long a, long b) { return a == b; } }
interface Callback2 extends Function2 {}
class ColorSet {
    long uncheckedColor1, uncheckedColor2, uncheckedColor3;
    long checkedDisabledColor1, checkedDisabledColor2, checkedDisabledColor3;
    long checkedEnabledColor1, checkedEnabledColor2, checkedEnabledColor3;
}
class ContentRenderer { static void render(ImageSource content, ContentStyle style, long c0, long c1, long c2, float alpha, BaseColor filter, ComposerHandle composer, int changed) {} }
class ContentStyle {}
class BaseColor {}
class ImageSource {}
class UnitValue { static final Unit instance = Unit.INSTANCE; }
abstract class zk1 extends PathNode { zk1(int kind) {} }
interface InteractionEvent {}
class HoverEnter implements InteractionEvent {}
/**
 * Unlike the Compose interaction classes, where each end or cancel event takes its start event in
 * its constructor, the link fields on these events are plain fields that start out null.
 */
class HoverExit implements InteractionEvent { HoverEnter enter; }
class FocusGained implements InteractionEvent {}
class FocusLost implements InteractionEvent { FocusGained focus; }
class PressStart implements InteractionEvent {}
class PressRelease implements InteractionEvent { PressStart press; }
class PressCancel implements InteractionEvent { PressStart press; }
class DragBegin implements InteractionEvent {}
class DragEnd implements InteractionEvent { DragBegin start; }
class DragCancel implements InteractionEvent { DragBegin start; }
class gq { static gq Scrim; }
