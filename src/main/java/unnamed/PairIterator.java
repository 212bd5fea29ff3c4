/*
 * Walks a flat array d holding keys and values in alternate slots, moving index f on by two per
 * call and returning each pair as a da1 entry tied to map.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PairIterator extends th2 {
    public ml1 map;

    @Override
    public final Object next() {
        int i = this.f;
        this.f += 2;
        Object key = this.d[i];
        Object value = this.d[i + 1];
        da1 entry = new da1(key, value);
        entry.g = map;
        entry.h = value;
        VarHandle.storeStoreFence();
        return entry;
    }
}
