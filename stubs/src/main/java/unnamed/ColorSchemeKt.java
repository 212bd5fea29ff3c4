// Stands in for androidx.compose.material3.ColorSchemeKt (getValue = the token's value in the
// current scheme).
package unnamed;

public class ColorSchemeKt {
    public static final ProvidableCompositionLocal LocalColorScheme = new ProvidableCompositionLocal("LocalColorScheme", fq::new);

    public static long fromToken(fq scheme, ColorSchemeKeyTokens token) {
        return scheme.color(token);
    }

    public static long getValue(ColorSchemeKeyTokens token, Composer composer) {
        return ((fq) composer.consume(LocalColorScheme)).color(token);
    }
}
