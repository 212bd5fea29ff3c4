/* The tariff dialog's rate line (as ActionHandlers.onAction draws it). */
package unnamed;

public final class ActionsKt {
    private ActionsKt() {
    }

    public static void performAction(TariffState tariff, Composer composer, int changed) {
        ActionHandlers.onAction(tariff, composer, changed);
    }
}
