// Part of the material3 stand-in: the baseline light colour scheme's values the stand-in widgets
// use (packed Compose colours).
package unnamed;

public final class MaterialColors {
    public static final long primary = ComposeColors.fromArgb(0xFF6750A4);
    public static final long onPrimary = ComposeColors.fromArgb(0xFFFFFFFF);
    public static final long surface = ComposeColors.fromArgb(0xFFFEF7FF);
    public static final long surfaceContainer = ComposeColors.fromArgb(0xFFF3EDF7);
    public static final long onSurface = ComposeColors.fromArgb(0xFF1D1B20);
    public static final long onSurfaceVariant = ComposeColors.fromArgb(0xFF49454F);
    public static final long outline = ComposeColors.fromArgb(0xFF79747E);
    public static final long secondaryContainer = ComposeColors.fromArgb(0xFFE8DEF8);
    public static final long error = ComposeColors.fromArgb(0xFFB3261E);

    private MaterialColors() {
    }
}
