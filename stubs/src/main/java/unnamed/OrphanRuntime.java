// Stand-ins for Compose runtime internals (slot-table operations, snapshots, composition keys and trackers,
// the change list's int layout, disposables, the persistent map's iterators), androidx.lifecycle and
// androidx.collection pieces, kotlin collection bases and kotlinx-serialization's JsonArray serializer parts,
// under the names the library copies in src/main/java/unnamed use. Nothing in the running app reaches those
// copies, so each is a bare declaration.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

abstract class SlotOperation {
    SlotOperation(int id, int numInputs, int numOutputs) {}
    public abstract void execute(OperationArgs args, OperationApplier applier, SlotEditor editor, RememberTracker tracker, OperationErrorContext context);
}
interface OperationArgs { Object getObject(int index); }
interface OperationApplier {}
interface RememberTracker {}
interface OperationErrorContext {}
interface SlotEditor { void beginUpdate(); void writeSlot(SlotAnchor anchor, Object value); void endUpdate(); }
interface SlotAnchor { Object resolve(SlotSource source); }
interface SlotSource {}
abstract class SnapshotBase extends y52 {}
abstract class ReadonlySnapshotBase extends SnapshotBase {}
abstract class MutableSnapshotBase extends SnapshotBase {
    MutableSnapshotBase(long id, SnapshotIdRange invalid, Function1 readObserver, Function1 writeObserver) {}
    public abstract void advanceGlobalSnapshot();
    public abstract SnapshotBase takeSnapshot(Function1 readObserver);
    public abstract MutableSnapshotBase takeNestedSnapshot(Function1 readObserver, Function1 writeObserver);
    public abstract SnapshotApplyHandle takeApplyHandle();
    public abstract void rejectApply();
    public abstract void rejectApplyAsync();
    public abstract void dispose();
    void disposeLocked() {}
}
class SnapshotIdRange {}
class SnapshotApplyHandle {}
class ReadonlySnapshotLambda { ReadonlySnapshotLambda(byte kind) {} Function1 readObserver; }
class NestedSnapshotLambda { NestedSnapshotLambda(byte kind) {} Function1 readObserver, writeObserver; }
class SnapshotLambda { SnapshotLambda(byte kind) {} Object delegate; }
class SnapshotRegistry {
    static final Object lock = new Object();
    static void advanceGlobal() {}
    static Object runAndAdvance(Object block) { return null; }
}
class Tracker extends y52 { Function getHandler() { return null; } }
class KeyBase {
    static Tracker currentTracker() { return null; }
    static Object getSavedTracker(Tracker tracker) { return null; }
    static void setTracker(Tracker tracker, Object saved, Function handler) {}
}
class EmitterSource { Element element; Object accountState; }
class Element {}
class EmitterItem { EmitterItem(Element element, int depth, Object state, Object extra) {} }
class m52 {}
class mt { static void b(String message) {} }
class ek0 { int a; }
interface Disposable { void dispose(); void onStart(); void onStop(); }
class ObjectArrayList { Object[] content; int size; }
class DisposableHolder { Disposable disposable; }
abstract class th2 implements Iterator { int f; Object[] d; public boolean hasNext() { return false; } }
class ml1 {}
class da1 { da1(Object key, Object value) {} Object g, h; }
interface x11 extends LifecycleEventObserver { void e(z11 source, r11 event); }
interface z11 extends LifecycleOwner {}
class r11 { s11 a() { return null; } }
interface Keyed {}
class PetalsOwner {}
interface EventSource {}
class SessionContext {}
class Clock {}
interface ValueSource {}
interface ih { boolean a(); }
interface iv0 {}
class ka1 { ka1(int value) {} }
class gv1 implements Function3 { static final gv1 k = new gv1(); public Object invoke(Object a, Object b, Object c) { return null; } }
interface Command { void apply(CommandContext context); }
class CommandContext { Enum store; void append(int code, String name, String value) {} }
class Reflection extends kotlin.jvm.internal.Reflection {}
class LongComparisons { static boolean areEqual(long a, long b) { return a == b; } }
interface dv0 extends kotlin.jvm.internal.markers.KMappedMarker {}
abstract class AbstractBase extends java.util.AbstractCollection {}
class ItemIterator extends ItemListIterator { ItemIterator(ReadOnlyList list) { super(list, 0); } }
/**
 * Every method ignores the list and index: it reports no elements, and remove, set and add
 * silently do nothing, whereas a java.util.ListIterator over a read-only list walks its elements
 * and throws UnsupportedOperationException from the edit methods.
 */
class ItemListIterator implements ListIterator {
    ItemListIterator(ReadOnlyList list, int index) {}
    public boolean hasNext() { return false; }
    public Object next() { return null; }
    public boolean hasPrevious() { return false; }
    public Object previous() { return null; }
    public int nextIndex() { return 0; }
    public int previousIndex() { return 0; }
    public void remove() {}
    public void set(Object element) {}
    public void add(Object element) {}
}
/**
 * The range is dropped, so size is 0 and get gives null for any index, unlike a List.subList view,
 * which shows fromIndex to toIndex of the backing list and throws on an index outside it.
 */
class SubList extends ReadOnlyList {
    SubList(ReadOnlyList list, int fromIndex, int toIndex) {}
    public Object get(int index) { return null; }
    public int size() { return 0; }
}
class JsonArrayDescriptor extends GeneratedSerialDescriptor {
    static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    JsonArrayDescriptor() { super("kotlinx.serialization.json.JsonArray", null, 0); }
}
class ArrayDescriptor extends GeneratedSerialDescriptor { ArrayDescriptor(Object element, byte kind) { super("kotlin.collections.ArrayList", null, 0); } }
/**
 * decode ignores the decoder and gives null, unlike a kotlinx-serialization collection serializer,
 * which reads each element.
 */
class CollectionSerializer { CollectionSerializer(TypeToken element) {} Object decode(Decoder decoder) { return null; } }
class TypeToken implements SerializationStrategy {
    static final TypeToken ANY = new TypeToken(), ELEMENT = ANY;
    /**
     * A kotlinx-serialization strategy always has a descriptor and writes the value, while here
     * getDescriptor gives null and serialize writes nothing.
     */
    public SerialDescriptor getDescriptor() { return null; }
    public void serialize(Encoder encoder, Object value) {}
}
class JsonArray { java.util.List items; }
