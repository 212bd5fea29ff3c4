// Stands in for androidx.compose.material3.ColorScheme under its shrunk name (the baseline light
// scheme; Y caches the default filter chip colours).
package unnamed;

public class fq {
    public yy1 Y;

    public long color(ColorSchemeKeyTokens token) {
        return token.value;
    }
}
