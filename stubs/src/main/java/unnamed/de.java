// Stands in for kotlin-stdlib's throw helpers under a shrunk name: t = require's
// IllegalArgumentException, i = check's IllegalStateException, s = IllegalArgumentException(prefix + value),
// m = NoWhenBranchMatchedException, u = an unreachable branch. Each throws.
package unnamed;

public final class de {
    private de() {
    }

    public static void t(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void i(String message) {
        throw new IllegalStateException(message);
    }

    public static void s(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void m() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void u() {
        throw new IllegalStateException("unreachable");
    }

    public static void e() {
    }
}
