// Stands in for kotlin.text.StringsKt.equals(a, b, ignoreCase) under a readable name.
package unnamed;

import kotlin.text.StringsKt;

public final class StringEquality {
    private StringEquality() {
    }

    public static boolean sameText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
