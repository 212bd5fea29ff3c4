// Stands in for androidx.compose.material3.tokens.FilterChipTokens: colour
// roles, the disabled opacities and the outline width.
package unnamed;

public class FilterChipTokens {
    public static final ColorSchemeKeyTokens a = ColorSchemeKeyTokens.OnSurface;
    public static final float b = 0.38f;
    public static final ColorSchemeKeyTokens d = ColorSchemeKeyTokens.OnSurface;
    public static final float e = 0.38f;
    public static final ColorSchemeKeyTokens f = ColorSchemeKeyTokens.OnSurface;
    public static final float g = 0.12f;
    public static final ColorSchemeKeyTokens h = ColorSchemeKeyTokens.SecondaryContainer;
    public static final ColorSchemeKeyTokens j = ColorSchemeKeyTokens.Outline;
    public static final float k = 1f;
    public static final ColorSchemeKeyTokens m = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens n = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens o = ColorSchemeKeyTokens.OnSurface;
    public static final float p = 0.38f;
    public static final ColorSchemeKeyTokens q = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens r = ColorSchemeKeyTokens.Primary;
    public static final ColorSchemeKeyTokens s = ColorSchemeKeyTokens.OnSurface;
    public static final float t = 0.38f;
    public static final ColorSchemeKeyTokens u = ColorSchemeKeyTokens.OnSecondaryContainer;
    public static final ColorSchemeKeyTokens v = ColorSchemeKeyTokens.OnSurfaceVariant;
}
