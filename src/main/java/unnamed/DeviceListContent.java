/*
 * The body of one Home device row: the kind's icon (the camera's privacy icon for cameras), the
 * device name, the status text (accent colour when active), the model and address line, and the
 * power switch when the device reported its on flag.
 */
package unnamed;

import com.raldevex.tapoctrl.data.SavedDevice;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Implements both the two-argument body and the receiver-taking three-argument form, so it fits
 * either content slot. The second form just delegates to the first.
 */
public final class DeviceListContent implements Function2, Function3 {
    public boolean selected;
    public SavedDevice device;
    public DeviceState state;
    public String statusText;
    public boolean statusActive;
    public DeviceKind kind;
    public boolean showToggle;
    public Function0 onToggle;
    public String subtitle;

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        // The theme's colours, read once, supply the accent and muted tints for the status line.
        ColorScheme colors = (ColorScheme) composer.consume(Theme.localColors);
        Layouts.row(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(12f), Alignment.CenterVertically, (c, ch) -> {
            // The group key is the kind's ordinal, so each icon branch keeps its own slots.
            composer.startReplaceGroup(kind.ordinal());
            switch (kind) {
                case CAMERA:
                    // Only cameras draw their icon from state, which shows privacy mode; every
                    // other kind gets a fixed icon.
                    AppUiUtils.cameraStatusIcon(state, composer, 0);
                    break;
                case PLUG:
                    AppUiUtils.plugIcon.invoke(composer, 0);
                    break;
                case HUB:
                    AppUiUtils.hubIcon.invoke(composer, 0);
                    break;
                case SWITCH:
                    AppUiUtils.switchIcon.invoke(composer, 0);
                    break;
                case DIMMER:
                    AppUiUtils.dimmerIcon.invoke(composer, 0);
                    break;
                case STRIP:
                    AppUiUtils.stripIcon.invoke(composer, 0);
                    break;
                case BULB:
                    AppUiUtils.bulbIcon.invoke(composer, 0);
                    break;
                // OTHER, and any kind without its own case, falls back to the power icon.
                default:
                    AppUiUtils.powerIcon.invoke(composer, 0);
                    break;
            }
            composer.endGroup(false);
            // A weight of 1 gives the text column all the room left between the icon and the
            // switch.
            Layouts.column(composer, ElementsKt.weight(1f), Arrangement.Top, Alignment.Start, (c2, ch2) -> {
                Material.Text(device.name, null, ComposeColors.UNSPECIFIED, ((li2) composer.consume(TypographyKey.INSTANCE)).h, 1, composer);
                // The status uses the accent colour while active and the muted colour otherwise.
                Material.Text(statusText, null, statusActive ? colors.accent : colors.muted, null, 1, composer);
                Material.Text(subtitle, null, MaterialColors.onSurfaceVariant, ((li2) composer.consume(TypographyKey.INSTANCE)).l, 1, composer);
                return Unit.INSTANCE;
            });
            composer.startReplaceGroup(showToggle ? 1 : 0);
            if (showToggle) {
                // Checked only when on is exactly TRUE, so null shows as off. This needs state and
                // its info to be non-null whenever showToggle is set. The switch's new value is
                // ignored: every flip simply calls onToggle.
                Material.Switch(Boolean.TRUE.equals(state.getInfo().getOn()), checked -> onToggle.invoke(), null, true, composer);
            }
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // The receiver is ignored; only the composer and flags are passed on.
        return invoke(composer, changed);
    }
}
