// Stands in for a shrunk helper name: g is kotlinx-serialization-json's JsonKt.Json(Json.Default,
// builderAction); L is kotlin's CollectionsKt.listOf(array).
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class hn {
    private hn() {
    }

    public static Json g(Function1 builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    public static List L(Object[] items) {
        return CollectionsKt.listOf(items);
    }
}
