// Stands in for androidx.compose.foundation.lazy.grid.LazyVerticalGrid and
// androidx.compose.foundation.lazy.LazyColumn: every item composes (no laziness), a grid in rows of
// its column count (an item may span cells of its line), inside the content padding.
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class Grids {
    private Grids() {
    }

    public static void lazyVerticalGrid(GridColumns columns, Modifier modifier, Object state, PaddingValues contentPadding,
                                        Object verticalArrangement, Object horizontalArrangement, Object flingBehavior,
                                        boolean userScrollEnabled, Object overscroll, GridContent content, Composer composer,
                                        int changed) {
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        int perRow = Math.max(1, columns.count);
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.verticalScroll())
                .then(contentPadding == null ? ElementsKt.none() : contentPadding.asPadding());
        // The lines: each item's span of cells (at most a line); an item that doesn't fit the line's rest starts the next.
        java.util.ArrayList<Integer> spans = new java.util.ArrayList<>();
        for (LazyItems.Item item : scope.items) {
            int span = item.span == null ? 1 : Math.max(1, Math.min(perRow, ((Number) item.span.invoke(perRow)).intValue()));
            spans.add(span);
        }
        Layouts.column(composer, chain, verticalArrangement == null ? Arrangement.Top : verticalArrangement, Alignment.Start, (c, ch) -> {
            for (int start = 0; start < scope.items.size(); ) {
                int first = start;
                int end = first;
                for (int used = 0; end < scope.items.size() && used + spans.get(end) <= perRow; end++) {
                    used += spans.get(end);
                }
                int last = end;
                composer.startReplaceGroup(first);
                Layouts.row(composer, ElementsKt.fill(1f, 0f), horizontalArrangement == null ? Arrangement.Start : horizontalArrangement,
                        new Alignment(Gravity.TOP), (c2, ch2) -> {
                            int used = 0;
                            for (int i = first; i < last || used < perRow; i++) {
                                int index = i;
                                int span = i < last ? spans.get(i) : 1;
                                used += span;
                                Layouts.box(composer, ElementsKt.weight(span), Alignment.TopStart, (c3, ch3) -> {
                                    if (index < last) {
                                        scope.compose(composer, index);
                                    }
                                    return Unit.INSTANCE;
                                });
                            }
                            return Unit.INSTANCE;
                        });
                composer.endGroup(false);
                start = last;
            }
            return Unit.INSTANCE;
        });
    }

    public static void lazyColumn(Modifier modifier, PaddingValues contentPadding, Object verticalArrangement,
                                  Function1 content, Composer composer) {
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.verticalScroll())
                .then(contentPadding == null ? ElementsKt.none() : contentPadding.asPadding());
        Layouts.column(composer, chain, verticalArrangement == null ? Arrangement.Top : verticalArrangement, Alignment.Start, (c, ch) -> {
            for (int i = 0; i < scope.items.size(); i++) {
                scope.compose(composer, i);
            }
            return Unit.INSTANCE;
        });
    }
}
