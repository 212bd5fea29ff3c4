/*
 * The app's settings-style rows: item is Panels.listItem (title, subtitle, icon, title colour, icon
 * tint, primary, value, onClick, trailing); switchItem a row with a Switch at its end; choiceItem a
 * row with one chip per (value, label) option, the chosen one filled, a tap giving its value.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Pair;

public final class SettingsRows {
    private SettingsRows() {
    }

    public static void item(String title, String subtitle, ImageVector icon, long titleColor, long tint, boolean primary, Object value,
            Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        // A null onClick stays null, so listItem gets no click; a Function0 that is already a
        // Callback is passed as is, and any other is wrapped by a method reference.
        Callback click = onClick == null ? null : onClick instanceof Callback ? (Callback) onClick : onClick::invoke;
        Panels.listItem(title, subtitle, icon, titleColor, tint, primary, value, click, trailing, composer, changed,
                defaults);
    }

    public static void switchItem(String title, String subtitle, boolean checked, ImageVector icon, Function1 onCheckedChange, Composer composer,
            int changed, int defaults) {
        // The switch row passes zero colours, no value and no click to listItem, and passes 0 for
        // changed and defaults instead of its own arguments; the Switch itself handles the taps.
        Panels.listItem(title, subtitle, icon, 0L, 0L, false, null, null, (Function2) (c2, ch) -> {
            Material.Switch(checked, onCheckedChange, null, true, composer);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    public static void choiceItem(String title, List options, Object selected, ImageVector icon, String subtitle, Function1 onChoose,
            Composer composer, int changed, int defaults) {
        Panels.listItem(title, subtitle, icon, 0L, 0L, false, null, null, (Function2) (c2, ch) -> {
            Layouts.row(composer, null, Arrangement.spacedBy(8f), Alignment.CenterVertically, (c3, ch3) -> {
                for (Object option : options) {
                    // Each option must be a Pair of value and label; any other element throws
                    // ClassCastException here.
                    Pair pair = (Pair) option;
                    // Each chip's group is keyed by the hash code of its value's text, so the key
                    // follows the value, not the chip's position in the list.
                    composer.startReplaceGroup(String.valueOf(pair.getFirst()).hashCode());
                    // A chip is filled when its value equals selected, and areEqual also matches
                    // two nulls; a tap passes that value, the Pair's first element, to onChoose.
                    Material.FilterChip(Intrinsics.areEqual(pair.getFirst(), selected), () -> onChoose.invoke(pair.getFirst()), (Function2) (c4, ch4) -> {
                        Material.Text((String) pair.getSecond(), null, ComposeColors.UNSPECIFIED, null, 0, composer);
                        return Unit.INSTANCE;
                    }, null, true, composer);
                    composer.endGroup(false);
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
