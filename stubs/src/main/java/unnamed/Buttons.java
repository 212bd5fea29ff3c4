// Part of the material3 stand-in: Button, TextButton, IconButton, Surface and Card as clickable
// layout nodes whose content composes inside, with its content colour. A button whose only content
// is a placeholder icon shows a word with it: the icon's content description, else its name's word.
package unnamed;

import android.view.Gravity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class Buttons {
    /** The receiver of a Row's content (RowScope) and of a Column's (ColumnScope). */
    public static final Object ROW_SCOPE = RowScopeInstance.INSTANCE;

    private Buttons() {
    }

    public static LayoutNode button(Composer composer, Function0 onClick, Modifier modifier, boolean enabled,
                                    long containerColor, long contentColor, float cornerDp, Object content) {
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier)
                .then(ComposeColors.isSpecified(containerColor) ? ElementsKt.background(containerColor, cornerDp) : ElementsKt.none())
                .then(onClick == null ? ElementsKt.none() : ElementsKt.clickable(onClick, enabled))
                .then(ElementsKt.padding(12f, 8f, 12f, 8f));
        Function2 inner = Layouts.withReceiver(content, ROW_SCOPE);
        LayoutNode node = Layouts.row(composer, chain, Arrangement.Center, new Alignment(Gravity.CENTER_VERTICAL), (c, changed) -> {
            if (inner != null) {
                composer.provide(new ProvidedValue[]{ContentColor.LocalContentColor.provides(contentColor)}, inner);
            }
            return Unit.INSTANCE;
        });
        if (node.getChildCount() == 1 && node.getChildAt(0) instanceof VectorIconView) {
            VectorIconView icon = (VectorIconView) node.getChildAt(0);
            CharSequence description = icon.getContentDescription();
            String word = !MaterialIcons.isPlaceholder(icon.vector) ? null
                    : description != null && description.length() > 0 ? description.toString() : MaterialIcons.word(icon.vector);
            if (!java.util.Objects.equals(word, icon.word)) {
                icon.word = word;
                icon.requestLayout();
            }
            icon.wordColor = ComposeColors.argb(contentColor);
        }
        return node;
    }

    /** Surface / Card: a box (or column) with a background, its content in the content colour. */
    public static LayoutNode surface(Composer composer, Modifier modifier, long color, long contentColor, float cornerDp,
                                     boolean column, Function0 onClick, Object content) {
        Modifier chain = (modifier == null ? ModifierCompanion.INSTANCE : modifier)
                .then(ComposeColors.isSpecified(color) ? ElementsKt.background(color, cornerDp) : ElementsKt.none())
                .then(onClick == null ? ElementsKt.none() : ElementsKt.clickable(onClick, true));
        Function2 inner = Layouts.withReceiver(content, column ? ColumnScopeInstance.INSTANCE : BoxScope.INSTANCE);
        Function2 body = (c, changed) -> {
            if (inner != null) {
                composer.provide(new ProvidedValue[]{ContentColor.LocalContentColor.provides(contentColor)}, inner);
            }
            return Unit.INSTANCE;
        };
        return column ? Layouts.column(composer, chain, Arrangement.Top, Alignment.Start, body)
                : Layouts.box(composer, chain, Alignment.TopStart, body);
    }
}
