/*
 * The app's own colours on top of the Material scheme: accent (active, "on" and ok), muted
 * (secondary text and warnings), the chip border, the chip label and the selected chip label.
 * Theme.localColors provides one (as vx, which reads the same colours under its shrunk names).
 */
package unnamed;

public class ColorScheme {
    public final long accent;
    public final long muted;
    public final long border;
    public final long chipLabel;
    public final long selectedLabel;

    public ColorScheme(long accent, long muted, long border, long chipLabel, long selectedLabel) {
        this.accent = accent;
        this.muted = muted;
        this.border = border;
        this.chipLabel = chipLabel;
        this.selectedLabel = selectedLabel;
    }
}
