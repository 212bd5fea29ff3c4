/*
 * Keeps a shared state list of ongoing interactions. Each start event is added, and each end or
 * cancel event removes the start event it refers to. kind picks the families tracked: 0 is hover,
 * focus and press; 1 adds drag to those; any other value is press and drag only. Events outside
 * the chosen families are ignored. emit always returns Unit at once without suspending. collection
 * must be set before the first emit.
 */
package unnamed;

import kotlin.Unit;

public final class SetUpdater implements FlowCollector {
    public final byte kind;
    public StateList collection;

    public SetUpdater(byte b) {
        this.kind = b;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        byte b = kind;
        InteractionEvent update = (InteractionEvent) obj;
        StateList collectionRef = collection;
        Object obj2 = Unit.INSTANCE;
        switch (b) {
            case 0:
                // An exit removes the exact enter object it carries. The list therefore holds only
                // enters whose exit has not yet arrived.
                if (update instanceof HoverEnter) {
                    collectionRef.add(update);
                } else if (update instanceof HoverExit) {
                    collectionRef.remove(((HoverExit) update).enter);
                } else if (update instanceof FocusGained) {
                    collectionRef.add(update);
                } else if (update instanceof FocusLost) {
                    collectionRef.remove(((FocusLost) update).focus);
                } else if (update instanceof PressStart) {
                    collectionRef.add(update);
                } else if (update instanceof PressRelease) {
                    // Release and cancel both remove the same press, so either one ends it.
                    collectionRef.remove(((PressRelease) update).press);
                } else if (update instanceof PressCancel) {
                    collectionRef.remove(((PressCancel) update).press);
                }
                return obj2;
            case 1:
                // Same handling as kind 0, with the drag family added below.
                if (update instanceof HoverEnter) {
                    collectionRef.add(update);
                } else if (update instanceof HoverExit) {
                    collectionRef.remove(((HoverExit) update).enter);
                } else if (update instanceof FocusGained) {
                    collectionRef.add(update);
                } else if (update instanceof FocusLost) {
                    collectionRef.remove(((FocusLost) update).focus);
                } else if (update instanceof PressStart) {
                    collectionRef.add(update);
                } else if (update instanceof PressRelease) {
                    collectionRef.remove(((PressRelease) update).press);
                } else if (update instanceof PressCancel) {
                    collectionRef.remove(((PressCancel) update).press);
                } else if (update instanceof DragBegin) {
                    collectionRef.add(update);
                } else if (update instanceof DragEnd) {
                    collectionRef.remove(((DragEnd) update).start);
                } else if (update instanceof DragCancel) {
                    collectionRef.remove(((DragCancel) update).start);
                }
                return obj2;
            default:
                // Hover and focus events fall through every branch here and leave the list
                // untouched.
                if (update instanceof PressStart) {
                    collectionRef.add(update);
                } else if (update instanceof PressRelease) {
                    collectionRef.remove(((PressRelease) update).press);
                } else if (update instanceof PressCancel) {
                    collectionRef.remove(((PressCancel) update).press);
                } else if (update instanceof DragBegin) {
                    collectionRef.add(update);
                } else if (update instanceof DragEnd) {
                    collectionRef.remove(((DragEnd) update).start);
                } else if (update instanceof DragCancel) {
                    collectionRef.remove(((DragCancel) update).start);
                }
                return obj2;
        }
    }
}
