// Stands in for androidx.compose.ui.text.font.FontSynthesis (boxed) under its shrunk name (a = value).
package unnamed;

public class ii0 {
    public final int a;

    public ii0(int value) {
        this.a = value;
    }

    public static ii0 a(int value) {
        return new ii0(value);
    }
}
