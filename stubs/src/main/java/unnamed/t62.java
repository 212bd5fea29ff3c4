// Stands in for androidx.compose.ui.graphics.SolidColor under its shrunk name.
package unnamed;

public class t62 extends SolidColor {
    public t62(long value) {
        super(value);
    }
}
