/*
 * The app's own colours on top of the Material scheme: accent (active, "on" and ok), muted
 * (secondary text and warnings), the chip border, the chip label, the selected chip label, the
 * outline (the colour swatch's border) and the error colour (the remove row). Theme.localColors
 * provides one.
 */
package unnamed;

public class ColorScheme {
    public final long accent;
    public final long muted;
    public final long border;
    public final long chipLabel;
    public final long selectedLabel;
    public final long outline = MaterialColors.outline;
    public final long error = MaterialColors.error;

    public ColorScheme(long accent, long muted, long border, long chipLabel, long selectedLabel) {
        this.accent = accent;
        this.muted = muted;
        this.border = border;
        this.chipLabel = chipLabel;
        this.selectedLabel = selectedLabel;
    }
}
