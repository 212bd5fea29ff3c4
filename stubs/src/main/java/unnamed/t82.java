// Stands in for a shrunk kotlin-stdlib helper name; t82.a0 is kotlin.text.StringsKt.toIntOrNull,
// Z startsWith.
package unnamed;

import kotlin.text.StringsKt;

public final class t82 {
    public static Integer a0(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean Z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
