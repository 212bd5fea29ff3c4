/*
 * The Home header's actions (kind 1): the rooms toggle (menuState: while on, each row offers its room)
 * once there are devices, the account screen, the settings screen, and Add device, which is off while
 * the stored list is unreadable (tertiaryState).
 */
package unnamed;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.ui.nav.AccountRoute;
import com.raldevex.tapoctrl.ui.nav.AddRoute;
import com.raldevex.tapoctrl.ui.nav.SettingsRoute;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class HomeContent implements Function2, Function3 {
    /**
     * Holds a Boolean flipped by the rooms button.
     */
    public MutableState menuState;
    public AppComponents components;
    public NavController navigator;
    /**
     * Holds a List; whether it is empty decides if the rooms button shows.
     */
    public MutableState devices;
    public MutableState accountState;
    /**
     * Holds a Boolean; true disables Add device.
     */
    public MutableState tertiaryState;

    /** The byte is the selector of the compiled class it was merged into. */
    public HomeContent(byte kind) {
    }

    /**
     * The description is used both as the button's content description and as the icon's, and
     * enabled gates only the button.
     */
    private static void iconButton(String name, String description, boolean enabled, Function0 onClick, Composer composer) {
        Material.IconButton(onClick, ElementsKt.contentDescription(description), enabled, (Function2) (c, ch) -> {
            Material.Icon(MaterialIcons.get(name), description, null, ComposeColors.UNSPECIFIED, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // Unboxed here, so tertiaryState must hold a non-null Boolean.
        boolean locked = (Boolean) tertiaryState.getValue();
        // Group key 0 or 1 by emptiness, matching the condition below, so the slot table tells
        // apart compositions with and without the rooms button.
        composer.startReplaceGroup(((List) devices.getValue()).isEmpty() ? 0 : 1);
        if (!((List) devices.getValue()).isEmpty()) {
            iconButton("Outlined.MeetingRoom", UiResources.string(R.string.room, composer), true,
                    () -> {
                        // Flips menuState from true to false or back; like locked, it must hold a
                        // non-null Boolean or the unboxing throws.
                        menuState.setValue(!(Boolean) menuState.getValue());
                        return Unit.INSTANCE;
                    }, composer);
        }
        // Closed whether or not the rooms button was drawn, so the group calls stay paired.
        composer.endGroup(false);
        // The account and settings buttons are always enabled and each navigates to a fixed route
        // object.
        iconButton("Outlined.AccountCircle", UiResources.string(R.string.account_title, composer), true, () -> {
            navigator.navigate(AccountRoute.INSTANCE);
            return Unit.INSTANCE;
        }, composer);
        iconButton("Outlined.Settings", UiResources.string(R.string.settings_title, composer), true, () -> {
            navigator.navigate(SettingsRoute.INSTANCE);
            return Unit.INSTANCE;
        }, composer);
        // Enabled is the inverse of locked: tertiaryState true gives a disabled Add button that
        // ignores taps.
        iconButton("Outlined.Add", UiResources.string(R.string.add_device, composer), !locked, () -> {
            navigator.navigate(AddRoute.INSTANCE);
            return Unit.INSTANCE;
        }, composer);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Any receiver is ignored; the row of buttons is the same.
        return invoke(composer, changed);
    }
}
