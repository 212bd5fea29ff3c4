/* The energy screen's cost line: the cost of the shown energy at the tariff, nothing while no tariff is set. */
package unnamed;

import com.raldevex.tapoctrl.R;

import java.util.Locale;

public final class ActionsKt {
    private ActionsKt() {
    }

    public static void performAction(TariffState tariff, Composer composer, int changed) {
        composer.startRestartGroup(-1640291394);
        Double price = tariff.price();
        // Both the price and the energy must be present, so a missing value shows nothing rather
        // than a zero cost.
        boolean shown = price != null && tariff.energy != null;
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            // Energy 12.5 at price 0.3 with currency "EUR" gives "3.75 EUR"; with an empty
            // currency, trim drops the trailing space, giving "3.75". The separator follows the
            // default locale.
            String cost = String.format(Locale.getDefault(), "%.2f %s", tariff.energy * price, tariff.currency).trim();
            Material.Text(UiResources.stringWithArgs(R.string.energy_cost, new Object[]{cost}, composer),
                    ElementsKt.padding(16f, 4f, 16f, 4f), ComposeColors.UNSPECIFIED, null, 0, composer);
        }
        composer.endGroup(false);
        // A non-null scope reruns performAction with the same tariff through ActionLambda kind 1.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ActionLambda restart = new ActionLambda((byte) 1);
            restart.target = tariff;
            restartScope.block = restart;
        }
    }
}
