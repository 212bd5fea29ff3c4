/*
 * Exposes a ZERO constant; loading the class also constructs a ka1 with 0.
 */
package unnamed;

public abstract class Constants {
    public static final int ZERO = 0;

    static {
        new ka1(0);
    }

    public Constants() {
    }
}
