// Stands in for androidx.compose.material3.tokens.ColorSchemeKeyTokens: a colour role of the scheme,
// here with the baseline light value.
package unnamed;

public final class ColorSchemeKeyTokens {
    public static final ColorSchemeKeyTokens OnSurface = new ColorSchemeKeyTokens(MaterialColors.onSurface);
    public static final ColorSchemeKeyTokens OnSurfaceVariant = new ColorSchemeKeyTokens(MaterialColors.onSurfaceVariant);
    public static final ColorSchemeKeyTokens Outline = new ColorSchemeKeyTokens(MaterialColors.outline);
    public static final ColorSchemeKeyTokens OutlineVariant = new ColorSchemeKeyTokens(ComposeColors.fromArgb(0xFFCAC4D0));
    public static final ColorSchemeKeyTokens Primary = new ColorSchemeKeyTokens(MaterialColors.primary);
    public static final ColorSchemeKeyTokens SecondaryContainer = new ColorSchemeKeyTokens(MaterialColors.secondaryContainer);
    public static final ColorSchemeKeyTokens OnSecondaryContainer = new ColorSchemeKeyTokens(ComposeColors.fromArgb(0xFF1D192B));

    /**
     * In material3 the token is an enum constant that holds no colour, and the colour comes from
     * the ColorScheme in use.
     */
    public final long value;

    private ColorSchemeKeyTokens(long value) {
        this.value = value;
    }
}
