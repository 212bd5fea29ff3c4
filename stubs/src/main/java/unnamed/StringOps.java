// Stands in for a shrunk helper name: matches is kotlin's StringsKt.contains(text, other,
// ignoreCase).
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
