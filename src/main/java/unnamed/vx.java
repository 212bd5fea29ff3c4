/*
 * The app colours under their shrunk names: c accent, k muted, h border, j chip label, t selected label,
 * g outline (the colour swatch's border), r error (the remove row).
 */
package unnamed;

public final class vx extends ColorScheme {
    public final long c;
    public final long h;
    public final long j;
    public final long k;
    public final long t;

    public vx(long accent, long muted, long border, long chipLabel, long selectedLabel) {
        super(accent, muted, border, chipLabel, selectedLabel);
        this.c = accent;
        this.h = border;
        this.j = chipLabel;
        this.k = muted;
        this.t = selectedLabel;
    }

    public final long g = MaterialColors.outline;
    public final long r = MaterialColors.error;
}
