// Stands in for androidx.compose.runtime.snapshots.SnapshotStateList: a list whose changes
// recompose like a MutableState write.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

public class StateList extends AbstractList implements ScanCallbacks {
    /**
     * Every change recomposes all roots, not only the scopes that read the list as in Compose, and
     * changes are seen at once rather than through snapshots.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Object set(int index, Object element) {
        Object old = items.set(index, element);
        Composition.invalidateAll();
        return old;
    }

    @Override
    public void add(int index, Object element) {
        items.add(index, element);
        modCount++;
        Composition.invalidateAll();
    }

    @Override
    public Object remove(int index) {
        Object old = items.remove(index);
        modCount++;
        Composition.invalidateAll();
        return old;
    }

    @Override
    public void clear() {
        if (!items.isEmpty()) {
            items.clear();
            modCount++;
            Composition.invalidateAll();
        }
    }

    @Override
    public ListIterator listIterator(int index) {
        ListIterator inner = super.listIterator(index);
        return new jm0() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                return inner.next();
            }

            @Override
            public boolean hasPrevious() {
                return inner.hasPrevious();
            }

            @Override
            public Object previous() {
                return inner.previous();
            }

            @Override
            public int nextIndex() {
                return inner.nextIndex();
            }

            @Override
            public int previousIndex() {
                return inner.previousIndex();
            }

            @Override
            public void remove() {
                inner.remove();
            }

            @Override
            public void set(Object o) {
                inner.set(o);
            }

            @Override
            public void add(Object o) {
                inner.add(o);
            }
        };
    }
}
