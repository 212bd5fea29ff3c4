/*
 * The app's dialogs and column sections: a single-choice dialog (choiceDialog), a confirm dialog
 * (confirmDialog), a section with a footer (section), a text-input dialog (textInputDialog), a
 * screen title bar with a back action (titleBar), the header with a subtitle and an action slot
 * (header) and a notice row with an icon (notice).
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;

public final class ColumnUtils {
    private ColumnUtils() {
    }

    /**
     * The returned slot ignores its own composer arguments and draws with the composer captured
     * here, as the other slots in this class do.
     */
    static Function2 text(String value, Composer composer) {
        return (c, ch) -> {
            Material.Text(value, null, ComposeColors.UNSPECIFIED, null, 0, composer);
            return Unit.INSTANCE;
        };
    }

    /**
     * Wraps text in a TextButton slot. The button only calls onClick and leaves closing any dialog
     * to the caller.
     */
    static Function2 textButton(String label, Function0 onClick, Composer composer) {
        return (c, ch) -> {
            Material.TextButton(onClick, null, true, text(label, composer), composer);
            return Unit.INSTANCE;
        };
    }

    /** Options are (key, label) pairs; the selected one is marked, a tap gives its key to onSelect. */
    public static void choiceDialog(String title, List options, Object selectedKey, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        // The Cancel label comes from the platform's resources through the context rather than
        // from the app's strings.
        String cancel = composer.getContext().getString(android.R.string.cancel);
        // Cancel fills the confirm slot and the dismiss slot is null, so the dialog has one
        // button. Tapping a row only calls onSelect, so the caller has to close the dialog itself.
        Material.AlertDialog(onDismiss, textButton(cancel, onDismiss, composer), null, text(title, composer), (Function2) (c1, ch) -> {
            Layouts.column(composer, ElementsKt.fill(1f, 0f), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                for (Object item : options) {
                    Pair option = (Pair) item;
                    // A movable group keyed by the option's key keeps each row's slots with that
                    // option if the list is reordered; the endGroup after the row closes it.
                    composer.startMovableGroup(0, option.getFirst());
                    Layouts.row(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.clickable(() -> onSelect.invoke(option.getFirst()), true))
                            .then(ElementsKt.padding(0f, 12f, 0f, 12f)), Arrangement.spacedBy(12f), Alignment.CenterVertically, (c3, ch3) -> {
                                // The mark uses null-safe equality, so a null selectedKey marks no
                                // row unless some option's key is null too.
                                Material.Checkbox(Intrinsics.areEqual(option.getFirst(), selectedKey), null, null, true, composer);
                                Material.Text((String) option.getSecond(), null, ComposeColors.UNSPECIFIED, null, 0, composer);
                                return Unit.INSTANCE;
                            });
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer);
    }

    public static void confirmDialog(String title, String body, String confirmLabel, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        String cancel = composer.getContext().getString(android.R.string.cancel);
        // The confirm button calls onConfirm and Cancel calls onDismiss; neither closes the dialog
        // on its own.
        Material.AlertDialog(onDismiss, textButton(confirmLabel, onConfirm, composer), textButton(cancel, onDismiss, composer), text(title, composer),
                text(body, composer), composer);
    }

    /** Optional title, the content, then the footer text in the muted colour. */
    public static void section(String title, Modifier modifier, String footer, Object content, Composer composer, int changed, int defaults) {
        // A null modifier means full width.
        Layouts.column(composer, modifier == null ? ElementsKt.fill(1f, 0f) : modifier, Arrangement.spacedBy(8f), Alignment.Start, (c1, ch) -> {
            // The optional title group comes first. Then content, which must be a two-argument
            // composable function, is run with the captured composer and 0, before the footer.
            composer.startReplaceGroup(title != null ? 1 : 0);
            if (title != null) {
                Material.Text(title, ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 0f), MaterialColors.primary, null, 0, composer);
            }
            composer.endGroup(false);
            ((Function2) content).invoke(composer, 0);
            // The footer is drawn whatever its value, so an empty string still takes a text row
            // and its padding.
            Material.Text(footer, ElementsKt.padding(Theme.screenPadding, 0f, Theme.screenPadding, 8f), MaterialColors.onSurfaceVariant,
                    ((li2) composer.consume(TypographyKey.INSTANCE)).l, 0, composer);
            return Unit.INSTANCE;
        });
    }

    /** A text field starting at initial; OK gives the typed text to onSubmit. */
    public static void textInputDialog(String title, String initial, String label, Function0 onDismiss, Function1 onSubmit, Composer composer, int changed) {
        // Remembered with no key, the typed text survives recomposition and initial is read only
        // on first composition; a later initial does not reset the field.
        MutableState value = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(initial));
        String ok = composer.getContext().getString(android.R.string.ok);
        String cancel = composer.getContext().getString(android.R.string.cancel);
        // OK hands over the text as it stands, untrimmed, and does not close the dialog.
        Material.AlertDialog(onDismiss, textButton(ok, () -> onSubmit.invoke(value.getValue()), composer), textButton(cancel, onDismiss, composer),
                text(title, composer), (Function2) (c1, ch) -> {
                    Material.TextField((String) value.getValue(), typed -> {
                        value.setValue(typed);
                        return Unit.INSTANCE;
                    }, ElementsKt.fill(1f, 0f), label, true, composer);
                    return Unit.INSTANCE;
                }, composer);
    }

    /** Screen title with a back arrow that pops the navigation back stack. */
    public static void titleBar(String title, boolean large, Object actions, Composer composer, int changed, int defaults) {
        // The back arrow calls popBackStack on the navigator read from the composition; actions go
        // to the bar's trailing slot as given.
        Navigator navigator = (Navigator) composer.consume(pd1.a);
        Material.TopAppBar(text(title, composer), null, (Function2) (c1, ch) -> {
            Material.IconButton(navigator::popBackStack, null, true, (Function2) (c2, ch2) -> {
                Material.Icon(MaterialIcons.get("AutoMirrored.Outlined.ArrowBack"), null, null, ComposeColors.UNSPECIFIED, composer);
                return Unit.INSTANCE;
            }, composer);
            return Unit.INSTANCE;
        }, actions, composer);
    }

    /** Large title with an optional subtitle below, the actions at the end of the row. */
    public static void header(String title, Modifier modifier, String subtitle, boolean large, Object actions, Composer composer, int changed) {
        li2 typography = (li2) composer.consume(TypographyKey.INSTANCE);
        // The caller's modifier comes first, then full width and padding, so padding given by the
        // caller sits outside this padding.
        Layouts.row(composer, (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.fill(1f, 0f))
                .then(ElementsKt.padding(Theme.screenPadding, 16f, 8f, 8f)), Arrangement.Start, Alignment.CenterVertically, (c1, ch) -> {
                    // weight(1f) gives the text column all the width the actions leave, which
                    // pushes them to the row's end. actions is then invoked unconditionally, so
                    // callers must pass a composable, even an empty one.
                    Layouts.column(composer, ElementsKt.weight(1f), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                        Material.Text(title, null, ComposeColors.UNSPECIFIED, typography.d, 0, composer);
                        composer.startReplaceGroup(subtitle != null ? 1 : 0);
                        if (subtitle != null) {
                            Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, typography.k, 0, composer);
                        }
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    });
                    ((Function2) actions).invoke(composer, 0);
                    return Unit.INSTANCE;
                });
    }

    /** Notice: the icon and the text in the error colour. */
    public static void notice(String text, ImageVector icon, Modifier modifier, Composer composer, int changed, int defaults) {
        // A null modifier falls back to ModifierCompanion.INSTANCE before full width is added.
        Layouts.row(composer, (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(ElementsKt.fill(1f, 0f)), Arrangement.spacedBy(12f),
                Alignment.CenterVertically, (c1, ch) -> {
                    Material.Icon(icon, null, null, MaterialColors.error, composer);
                    // weight(1f) lets the text take the width left after the icon, so the icon
                    // keeps its size beside long messages.
                    Material.Text(text, ElementsKt.weight(1f), MaterialColors.error, null, 0, composer);
                    return Unit.INSTANCE;
                });
    }
}
