// Stands in for androidx.compose.foundation.lazy.grid.LazyVerticalGrid and
// androidx.compose.foundation.lazy.LazyColumn: every item composes (no laziness), a grid in rows of
// its column count, inside the content padding.
package unnamed;

import android.view.Gravity;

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
        Layouts.column(composer, chain, verticalArrangement == null ? Arrangement.Top : verticalArrangement, Alignment.Start, (c, ch) -> {
            for (int start = 0; start < scope.items.size(); start += perRow) {
                int first = start;
                composer.startReplaceGroup(first);
                Layouts.row(composer, ElementsKt.fill(1f, 0f), horizontalArrangement == null ? Arrangement.Start : horizontalArrangement,
                        new Alignment(Gravity.TOP), (c2, ch2) -> {
                            for (int i = first; i < first + perRow; i++) {
                                int index = i;
                                Layouts.box(composer, ElementsKt.weight(1f), Alignment.TopStart, (c3, ch3) -> {
                                    if (index < scope.items.size()) {
                                        scope.compose(composer, index);
                                    }
                                    return kotlin.Unit.INSTANCE;
                                });
                            }
                            return kotlin.Unit.INSTANCE;
                        });
                composer.endGroup(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void lazyColumn(Modifier modifier, PaddingValues contentPadding, Object verticalArrangement,
                                  kotlin.jvm.functions.Function1 content, Composer composer) {
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.verticalScroll())
                .then(contentPadding == null ? ElementsKt.none() : contentPadding.asPadding());
        Layouts.column(composer, chain, verticalArrangement == null ? Arrangement.Top : verticalArrangement, Alignment.Start, (c, ch) -> {
            for (int i = 0; i < scope.items.size(); i++) {
                scope.compose(composer, i);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
