// Stands in for a shrunk kotlin-stdlib helper name (kotlin.text.StringsKt); hands on to the real library.
package unnamed;

import kotlin.text.StringsKt;

public final class StringConversions {
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean textEquals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }
}
