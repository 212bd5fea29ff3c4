// Stands in for a shrunk helper name: v0 is kotlin's StringsKt.take, w0 StringsKt.trim.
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
}
