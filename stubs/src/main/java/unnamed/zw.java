// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Empty under its shrunk name (b).
package unnamed;

public final class zw extends bx {
    public static final zw b = new zw();

    private zw() {
    }
}
