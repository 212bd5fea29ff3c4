// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces under its shrunk name (e = Srgb).
package unnamed;

public class kq {
    public static final gu1 e = new gu1("sRGB IEC61966-2.1");
}
