// Compose stand-in: androidx.compose.ui.graphics.SolidColor, a one-colour Brush (value is a packed Compose Color).
package unnamed;

public class SolidColor extends Brush {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }
}
