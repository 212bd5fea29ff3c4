// Stands in for a shrunk helper name: v0 is kotlin's StringsKt.take, w0 StringsKt.trim, c0 contains,
// k0 isNullOrBlank.
package unnamed;

import kotlin.text.StringsKt;

public final class m82 {
    private m82() {
    }

    public static String v0(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static CharSequence w0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean k0(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String s0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
