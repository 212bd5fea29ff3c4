// Stands in for androidx.compose.material3.TextKt under its shrunk name (b = Text).
package unnamed;

public class we2 {
    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style,
                         Composer composer, int changed, int changed1, int defaults) {
        TextKt.Text(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
