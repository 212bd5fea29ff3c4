// Stands in for a library marker object under a shrunk name (told apart by a byte; nothing reads it).
package unnamed;

public class i0 {
    public final byte tag;

    public i0(byte tag) {
        this.tag = tag;
    }
}
