// Compose stand-in: another name the code uses for SolidColor.
package unnamed;

public final class SolidColorBrush extends SolidColor {
    public SolidColorBrush(long value) {
        super(value);
    }
}
