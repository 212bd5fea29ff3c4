// Stands in for androidx.compose.foundation.lazy's LazyListScope and LazyGridScope: what a lazy
// list or grid's content block registers (single items and counted items, with keys; a grid item
// may span cells of its line).
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class LazyItems {
    /** One registered item: its key and how to compose it. */
    static final class Item {
        final Object key;
        final Function2 content;
        /** A grid item's span: given the line's cell count (maxLineSpan), the cells it takes; null for one. */
        Function1 span;

        Item(Object key, Function2 content) {
            this.key = key;
            this.content = content;
        }
    }

    final ArrayList<Item> items = new ArrayList<>();

    /** item(key, contentType) { ... }: content is (LazyItemScope, Composer, Int). */
    public void item(Object key, Object contentType, Function3 content) {
        items.add(new Item(key, (composer, changed) -> content.invoke(this, composer, 0)));
    }

    /** LazyGridScope.item(key, span, contentType) { ... }: span gets maxLineSpan and gives the item's cell count. */
    public void item(Object key, Function1 span, Object contentType, Function3 content) {
        item(key, contentType, content);
        items.get(items.size() - 1).span = span;
    }

    /** items(count, key, contentType) { index -> ... }: itemContent is (LazyItemScope, Int, Composer, Int). */
    public void items(int count, Function1 key, Function1 contentType,
                      kotlin.jvm.functions.Function4 itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            items.add(new Item(key == null ? null : key.invoke(index),
                    (composer, changed) -> itemContent.invoke(this, index, composer, 0)));
        }
    }

    void compose(Composer composer, int index) {
        Item item = items.get(index);
        composer.startMovableGroup(-1, item.key == null ? index : item.key);
        item.content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
