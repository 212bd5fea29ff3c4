// Stands in for a shrunk kotlin-stdlib throw helper: a = require's IllegalArgumentException (as de.t).
package unnamed;

public final class tp0 {
    private tp0() {
    }

    public static void a(String message) {
        de.t(message);
    }
}
