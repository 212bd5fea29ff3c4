/* The energy screen's tariff line: "Current rate: <rate> per kWh", nothing while no tariff is set. */
package unnamed;

import com.raldevex.tapoctrl.R;

public final class ActionHandlers {
    private ActionHandlers() {
    }

    public static void onAction(TariffState tariff, Composer composer, int changed) {
        boolean shown = tariff != null && tariff.rate != null && !tariff.rate.trim().isEmpty();
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            Material.Text(ResultUtils.stringResourceArgs(R.string.tariff_hint, new Object[]{tariff.rate}, composer), null,
                    MaterialColors.onSurfaceVariant, null, 0, composer);
        }
        composer.endGroup(false);
    }
}
