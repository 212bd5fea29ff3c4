// Stands in for androidx.compose.ui.text.font.FontFamily.Resolver under its shrunk name (p =
// resolve to a Typeface).
package unnamed;

import android.graphics.Typeface;

public class e8 {
    public Object p(Object family, Object weight, Object style, Object synthesis) {
        int w = weight instanceof li0 ? ((li0) weight).weight : 400;
        boolean italic = style instanceof hi0 && ((hi0) style).a == 1;
        return Typeface.create(Typeface.DEFAULT, w, italic);
    }
}
