// Stands in for a shrunk tag-object class (a plain object told apart by a byte); one of them is
// Compose's Composer.Empty marker.
package unnamed;

public class dx1 {
    public final byte tag;

    public dx1(byte tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "dx1(" + tag + ")";
    }
}
