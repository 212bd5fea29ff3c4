// Compose stand-in: another name the code uses for the Color.Companion constants (Colors).
package unnamed;

public final class ColorValues extends Colors {
    public static final long black = Black;
}
