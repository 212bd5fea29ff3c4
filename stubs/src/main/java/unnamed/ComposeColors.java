// Part of the Compose UI stand-in: Compose's packed Color longs (sRGB ARGB in the high 32 bits,
// Unspecified = 16) and packed TextUnits (type in the high 32 bits: 1 sp, 2 em; 0 unspecified).
package unnamed;

public final class ComposeColors {
    public static final long UNSPECIFIED = 16L;

    private ComposeColors() {
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }

    public static long fromArgb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }

    /** Color.copy(alpha = ...). */
    public static long withAlpha(long color, float alpha) {
        int argb = argb(color);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return fromArgb((argb & 0x00ffffff) | (a << 24));
    }

    public static boolean isSp(long textUnit) {
        return (textUnit >>> 32) == 1L;
    }

    public static float unitValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static long sp(float value) {
        return (1L << 32) | ((long) Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
