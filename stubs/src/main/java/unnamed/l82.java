// Stands in for kotlinx.serialization.internal.StringSerializer under its shrunk name: a is the
// library's INSTANCE.
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class l82 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private l82() {
    }
}
