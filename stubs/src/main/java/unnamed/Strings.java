// Stands in for kotlin.text.StringsKt under a readable name: isBlank, startsWith (ignore case),
// removePrefix (prefix first, as the callers pass it) and substringBeforeLast(".") as networkPrefix.
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(String text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String removePrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String networkPrefix(String address) {
        return StringsKt.substringBeforeLast(address, ".", address);
    }
}
