/*
 * Abstract collection that implements dv0 and answers size() by calling computeSize, which each
 * subclass must supply.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection
extends AbstractCollection
implements Collection, dv0 {
    @Override
    public final int size() {
        return this.computeSize();
    }

    public abstract int computeSize();
}
