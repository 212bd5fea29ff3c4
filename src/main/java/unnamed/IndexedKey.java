/*
 * Key made of a KeyBase plus an int index; equals and hashCode both read both fields, so key must
 * not be null when either is called.
 */
package unnamed;

public final class IndexedKey extends KeyBase {
    public KeyBase key;
    public int index;

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey that = (IndexedKey) other;
            return that.key.equals(key) && that.index == index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = index;
        result = 31 * result;
        result = result + key.hashCode();
        return result;
    }
}
