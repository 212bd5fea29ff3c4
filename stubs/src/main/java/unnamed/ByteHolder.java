// Stands in for a kotlinx SynchronizedObject (a plain lock object told apart by a byte).
package unnamed;

public final class ByteHolder {
    public final byte tag;

    public ByteHolder(byte tag) {
        this.tag = tag;
    }
}
