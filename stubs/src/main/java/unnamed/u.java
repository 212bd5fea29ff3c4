// Stands in for the shrunk name of kotlin's list iterator (AbstractList.IteratorImpl, not open to
// Java): it hands on to the list's own iterator.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class u implements Iterator {
    private final Iterator iterator;

    public u(List list) {
        this.iterator = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return this.iterator.next();
    }
}
