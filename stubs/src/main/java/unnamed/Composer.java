// Stands in for androidx.compose.runtime.Composer (ComposerImpl), plainly: a slot tree of groups
// matched by key and order; remembered values and changed() work on the group's slots; every body
// executes (shouldExecute is always true, no restart scopes); node groups hold Android views and
// hand them to the enclosing node when they end. Remembered RememberObservers hear onRemembered
// and onForgotten after each pass.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Composer {
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;

    public boolean inserting;
    public long compoundKeyHash;

    final Composition composition;
    private final SlotGroup root = new SlotGroup(0, null);
    private final ArrayList<SlotGroup> stack = new ArrayList<>();
    private final ArrayList<Long> hashes = new ArrayList<>();
    private final ArrayList<SlotGroup> nodes = new ArrayList<>();
    private final ArrayList<CompositionLocalMap> localsStack = new ArrayList<>();
    private SlotGroup current = root;
    private CompositionLocalMap locals;
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    private final ArrayList<RememberObserver> toForget = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();
    private final Set<RememberObserver> remembered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The last leaf view emitted (for the stand-in widgets that set more on it). */
    public View lastLeaf;
    /** Views that dialogs and menus put over the root during the current pass. */
    final ArrayList<View> overlays = new ArrayList<>();

    Composer(Composition composition, CompositionLocalMap locals) {
        this.composition = composition;
        this.locals = locals;
        root.isNode = true;
    }

    public Context getContext() {
        return composition.context;
    }

    // ---- one pass over the whole root ----

    void composeRoot(View rootNode, Function2 content) {
        stack.clear();
        hashes.clear();
        nodes.clear();
        localsStack.clear();
        overlays.clear();
        current = root;
        root.node = rootNode;
        root.slotCursor = 0;
        root.childCursor = 0;
        root.childViews = new ArrayList<>();
        nodes.add(root);
        compoundKeyHash = 0;
        setInserting(root.fresh);
        startGroup(100, null);
        if (content != null) {
            content.invoke(this, 1);
        }
        endGroup();
        trim(root);
        root.fresh = false;
        setChildren(rootNode, root.childViews);
    }

    void applyChanges() {
        ArrayList<RememberObserver> forget = new ArrayList<>(toForget);
        ArrayList<RememberObserver> remember = new ArrayList<>(toRemember);
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).onForgotten();
        }
        for (RememberObserver observer : remember) {
            observer.onRemembered();
        }
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    void disposeAll() {
        forgetGroup(root);
        root.children.clear();
        root.slots.clear();
        applyChanges();
    }

    /** Runs after the current pass is applied (SideEffect). */
    public void recordSideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    // ---- groups ----

    private void setInserting(boolean value) {
        inserting = value;
    }

    private void startGroup(int key, Object dataKey) {
        SlotGroup parent = current;
        int at = parent.childCursor;
        SlotGroup found = null;
        for (int i = at; i < parent.children.size(); i++) {
            SlotGroup candidate = parent.children.get(i);
            if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                found = candidate;
                if (i != at) {
                    parent.children.remove(i);
                    parent.children.add(at, candidate);
                }
                break;
            }
        }
        if (found == null) {
            found = new SlotGroup(key, dataKey);
            parent.children.add(at, found);
        }
        parent.childCursor = at + 1;
        stack.add(parent);
        hashes.add(compoundKeyHash);
        current = found;
        found.slotCursor = 0;
        found.childCursor = 0;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        setInserting(found.fresh);
    }

    private void trim(SlotGroup group) {
        while (group.children.size() > group.childCursor) {
            forgetGroup(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotCursor) {
            forgetSlot(group.slots.remove(group.slots.size() - 1));
        }
    }

    private void endGroup() {
        SlotGroup group = current;
        trim(group);
        group.fresh = false;
        current = stack.remove(stack.size() - 1);
        compoundKeyHash = hashes.remove(hashes.size() - 1);
        setInserting(current.fresh);
    }

    private void forgetGroup(SlotGroup group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forgetSlot(group.slots.get(i));
        }
        for (int i = group.children.size() - 1; i >= 0; i--) {
            forgetGroup(group.children.get(i));
        }
    }

    private void forgetSlot(Object value) {
        if (value instanceof RememberObserver && remembered.remove(value)) {
            toRemember.remove(value);
            toForget.add((RememberObserver) value);
        }
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startRestartGroup(int key) {
        startGroup(key, null);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** Ends the innermost group; true ends a node group. */
    public void endGroup(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    /** No restart scopes: the whole root recomposes on any state write. */
    public RecomposeScopeImpl endRestartGroup() {
        // The runtime returns the group's recompose scope here when the body read state, so the
        // caller can register itself for a restart; this stub always returns null.
        endGroup();
        return null;
    }

    /**
     * The runtime can return false here when no parameter changed, so the caller skips the body;
     * this stub never lets a body skip.
     */
    public boolean shouldExecute(int parametersChanged, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
        SlotGroup group = current;
        group.slotCursor = group.slots.size();
        group.childCursor = group.children.size();
    }

    // ---- slots ----

    private Object nextSlot() {
        SlotGroup group = current;
        if (group.slotCursor < group.slots.size()) {
            return group.slots.get(group.slotCursor++);
        }
        group.slots.add(ComposerCompanion.EMPTY);
        group.slotCursor++;
        return ComposerCompanion.EMPTY;
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        SlotGroup group = current;
        Object old = group.slots.set(group.slotCursor - 1, value);
        if (old != value) {
            forgetSlot(old);
            if (value instanceof RememberObserver && remembered.add((RememberObserver) value)) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    /** A value kept by changed / changedInstance: compared on the next pass, never remembered or forgotten. */
    private static final class Compared {
        final Object value;

        Compared(Object value) {
            this.value = value;
        }
    }

    public boolean changed(Object value) {
        Object previous = nextSlot();
        if (!(previous instanceof Compared) || !Objects.equals(((Compared) previous).value, value)) {
            current.slots.set(current.slotCursor - 1, new Compared(value));
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object previous = nextSlot();
        if (!(previous instanceof Compared) || ((Compared) previous).value != value) {
            current.slots.set(current.slotCursor - 1, new Compared(value));
            return true;
        }
        return false;
    }

    /** remember { factory() } */
    public Object remember(Function0 factory) {
        Object value = rememberedValue();
        if (value == ComposerCompanion.EMPTY) {
            value = factory.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- nodes ----

    public void startReusableNode() {
        startNode(null);
    }

    /** Starts a node group; nodes of another kind (kindKey) at the same place are not reused. */
    public void startNode(Object kindKey) {
        startGroup(NODE_KEY, kindKey);
        current.isNode = true;
        current.childViews = new ArrayList<>();
        nodes.add(current);
    }

    /** Makes a layout node (a LayoutNode view) for the node group just started. */
    public void createNode() {
        current.node = new LayoutNode(composition.context);
    }

    /** Makes the node group's view with the factory (when inserting) and returns it. */
    public View createNode(Function1 factory) {
        if (current.node == null) {
            current.node = (View) factory.invoke(composition.context);
        }
        return current.node;
    }

    /**
     * Empty in this stub. The runtime's useNode moves onto the existing node at this place and,
     * when reusing, calls that node's reuse callback.
     */
    public void useNode() {
    }

    /** The view of the innermost node group. */
    public View currentNode() {
        return nodes.get(nodes.size() - 1).node;
    }

    private void endNode() {
        SlotGroup group = current;
        if (group.node instanceof ViewGroup && !(group.node instanceof LeafView)) {
            setChildren(group.node, group.childViews);
        }
        endGroup();
        nodes.remove(nodes.size() - 1);
        if (group.node != null) {
            if (group.node instanceof OverlayLayer) {
                overlays.add(group.node);
            } else {
                nodes.get(nodes.size() - 1).childViews.add(group.node);
            }
        }
    }

    static void setChildren(View parent, ArrayList<View> views) {
        ViewGroup group = (ViewGroup) parent;
        boolean same = group.getChildCount() == views.size();
        for (int i = 0; same && i < views.size(); i++) {
            same = group.getChildAt(i) == views.get(i);
        }
        if (same) {
            return;
        }
        group.removeAllViews();
        for (View view : views) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view);
        }
    }

    // ---- composition locals ----

    public LocalMap currentLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocal local) {
        return locals.get(local);
    }

    /** CompositionLocalProvider: the values hold for what content composes. */
    public void provide(ProvidedValue[] values, Function2 content) {
        startGroup(PROVIDER_KEY, null);
        localsStack.add(locals);
        locals = locals.plus(values);
        try {
            content.invoke(this, 0);
        } finally {
            locals = localsStack.remove(localsStack.size() - 1);
        }
        endGroup();
    }
}
