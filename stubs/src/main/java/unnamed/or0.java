// Stands in for androidx.compose.ui.unit.IntSize under its shrunk name (a = box a packed size).
package unnamed;

public class or0 {
    public final long value;

    public or0(long value) {
        this.value = value;
    }

    public static or0 a(long packed) {
        return new or0(packed);
    }
}
