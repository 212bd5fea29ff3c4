/*
 * Base for lists that can be read but not changed. Iteration, searching, sublists, equality and
 * hashing are built on the shared iterators. Index-based add, addAll, remove and set always throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReadOnlyList extends AbstractBase implements List {
    public ReadOnlyList() {}

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof List)) {
            return false;
        }

        List otherList = (List) other;
        // Equal only to another List of the same size with equal items in the same order, so an
        // ArrayList holding the same items also compares equal.
        if (size() != otherList.size()) {
            return false;
        }

        Iterator otherIterator = otherList.iterator();
        Iterator myIterator = iterator();

        while (myIterator.hasNext()) {
            Object myItem = myIterator.next();
            // Because the sizes already match, otherIterator.next runs without its own hasNext
            // check.
            Object otherItem = otherIterator.next();

            if (!Intrinsics.areEqual(myItem, otherItem)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        Iterator iterator = iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            int itemHash = item != null ? item.hashCode() : 0;

            // Same formula as the java.util.List contract: items 1 then 2 give 31*(31*1+1)+2 =
            // 994.
            hash = 31 * hash + itemHash;
        }

        return hash;
    }

    @Override
    public int indexOf(Object element) {
        Iterator iterator = iterator();
        int index = 0;
        while (iterator.hasNext()) {
            // Items are compared with areEqual, so a search can look for null.
            if (Intrinsics.areEqual(iterator.next(), element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return new ItemIterator(this);
    }

    @Override
    public int lastIndexOf(Object element) {
        // Walks backwards from the end, so the first match found is the last one in the list.
        ListIterator listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), element)) {
                // After previous, nextIndex is the index of the item just returned.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return new ItemListIterator(this, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        return new SubList(this, fromIndex, toIndex);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ItemListIterator(this, index);
    }

    public ReadOnlyList(int ignored) {}
}
