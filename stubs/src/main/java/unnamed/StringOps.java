// Stands in for a shrunk kotlin-stdlib helper name (kotlin.text.StringsKt); hands on to the real library.
package unnamed;

import kotlin.text.StringsKt;

public final class StringOps {
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String stripPrefix(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** indexOf(char, startIndex) with ignoreCase left at its default; defaults is the call's default-argument mask. */
    public static int indexOfChar(String text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
