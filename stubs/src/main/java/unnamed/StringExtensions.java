// Stands in for a shrunk kotlin-stdlib helper name (kotlin.text.StringsKt); hands on to the real library.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringExtensions {
    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }
}
