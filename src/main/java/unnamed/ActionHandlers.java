/*
 * The energy screen's tariff row: "Tariff" with the rate, or "Not set"; a tap opens the tariff dialog
 * (its state holds the TariffState while it is shown) with the current rate's hint (ComposeLambdaSwitch
 * variant 6) and the price and currency fields; OK saves both (TariffSaveLambda).
 */
package unnamed;

import com.raldevex.tapoctrl.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionHandlers {
    private ActionHandlers() {
    }

    /**
     * The dialog state and both field states are remembered inside this restart group, so they
     * survive recompositions of the row.
     */
    public static void onAction(TariffState tariff, Composer composer, int changed) {
        composer.startRestartGroup(1148026745);
        // Null means no dialog; a tap stores the tariff itself, so any non-null value means the
        // dialog is shown.
        MutableState dialog = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // With rate null the row shows the "none" string instead of a rate.
        String value = tariff.rate != null ? tariff.rate : UiResources.string(R.string.energy_tariff_none, composer);
        SettingsRows.item(UiResources.string(R.string.energy_tariff, composer), null, null, 0L, 0L, false, value, () -> {
            dialog.setValue(tariff);
            return Unit.INSTANCE;
        }, null, composer, 0, 0);
        // The group key differs per branch, so the dialog's remembered fields have slots of their
        // own.
        composer.startReplaceGroup(dialog.getValue() != null ? 1 : 0);
        if (dialog.getValue() != null) {
            // Remembered inside the dialog's group, so they are dropped when it closes, and each
            // opening seeds them again from the tariff; an unset price or currency becomes an
            // empty field.
            MutableState price = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(tariff.tariff != null ? tariff.tariff : ""));
            MutableState currency = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(tariff.currency != null ? tariff.currency : ""));
            // The save gets the field states themselves, not their text.
            TariffSaveLambda save = new TariffSaveLambda();
            save.scope = scope;
            save.context = composer.getContext();
            save.dialog = dialog;
            save.tariff = price;
            save.currency = currency;
            ComposeLambdaSwitch hint = new ComposeLambdaSwitch((byte) 6);
            hint.visibleState = dialog;
            // One close is used both for dismissing the dialog and for Cancel; it only sets the
            // dialog state back to null.
            Function0 close = () -> {
                dialog.setValue(null);
                return Unit.INSTANCE;
            };
            Material.AlertDialog(close, (Function2) (c, ch) -> {
                Material.TextButton(save, null, true, ColumnUtils.text(composer.getContext().getString(android.R.string.ok), composer), composer);
                return Unit.INSTANCE;
            }, (Function2) (c, ch) -> {
                Material.TextButton(close, null, true, ColumnUtils.text(composer.getContext().getString(android.R.string.cancel), composer), composer);
                return Unit.INSTANCE;
            }, ColumnUtils.text(UiResources.string(R.string.energy_tariff, composer), composer), (Function2) (c, ch) -> {
                Layouts.column(composer, ElementsKt.fill(1f, 0f), Arrangement.spacedBy(8f), Alignment.Start, (c2, ch2) -> {
                    composer.startReplaceGroup(tariff.rate != null ? 1 : 0);
                    // The hint shows only while the tariff has a rate.
                    if (tariff.rate != null) {
                        hint.invoke(composer, 1);
                    }
                    composer.endGroup(false);
                    Material.TextField((String) price.getValue(), typed -> {
                        price.setValue(typed);
                        return Unit.INSTANCE;
                    }, ElementsKt.fill(1f, 0f), UiResources.string(R.string.energy_tariff_price, composer), true, composer);
                    Material.TextField((String) currency.getValue(), typed -> {
                        currency.setValue(typed);
                        return Unit.INSTANCE;
                    }, ElementsKt.fill(1f, 0f), UiResources.string(R.string.energy_currency, composer), true, composer);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer);
        }
        composer.endGroup(false);
        // A non-null scope gets ActionLambda kind 0, which reruns onAction with the same tariff
        // when recomposed.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ActionLambda restart = new ActionLambda((byte) 0);
            restart.target = tariff;
            restartScope.block = restart;
        }
    }
}
