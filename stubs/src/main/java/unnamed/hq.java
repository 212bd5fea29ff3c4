// Stands in for androidx.compose.material3.ColorSchemeKt under its shrunk name (a = LocalColorScheme,
// c = fromToken, d = the token's value in the current scheme).
package unnamed;

public class hq {
    public static final a82 a = new a82("LocalColorScheme", fq::new);

    public static long c(fq scheme, ColorSchemeKeyTokens token) {
        return scheme.color(token);
    }

    public static long d(ColorSchemeKeyTokens token, Composer composer) {
        return ((fq) composer.consume(a)).color(token);
    }
}
