// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace under its shrunk name (sRGB is
// the one the stand-in draws in).
package unnamed;

public class gu1 {
    public final String name;

    public gu1(String name) {
        this.name = name;
    }
}
