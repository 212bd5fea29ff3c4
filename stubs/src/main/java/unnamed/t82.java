// Stands in for a shrunk kotlin-stdlib helper name; t82.a0 is kotlin.text.StringsKt.toIntOrNull.
package unnamed;

import kotlin.text.StringsKt;

public final class t82 {
    public static Integer a0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
