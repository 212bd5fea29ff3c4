// Stands in for a shrunk kotlin-stdlib helper name (kotlin.text.StringsKt); hands on to the real library.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        // A substring test (StringsKt.contains), not the library's matches, which tests the whole
        // text against a regex.
        return StringsKt.contains(text, other, ignoreCase);
    }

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
        // The mask is ignored, so startIndex is always used.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static String truncate(String text, int count) {
        return StringsKt.take(text, count);
    }
}
