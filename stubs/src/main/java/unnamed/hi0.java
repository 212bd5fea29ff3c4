// Stands in for androidx.compose.ui.text.font.FontStyle (boxed) under its shrunk name (a = value).
package unnamed;

public class hi0 {
    public final int a;

    public hi0(int value) {
        this.a = value;
    }

    public static hi0 a(int value) {
        return new hi0(value);
    }
}
