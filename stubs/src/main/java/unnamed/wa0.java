// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Key under its shrunk name (told apart by
// a byte).
package unnamed;

public final class wa0 {
    public final byte tag;

    public wa0(byte tag) {
        this.tag = tag;
    }
}
