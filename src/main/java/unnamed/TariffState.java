/*
 * The energy tariff as the energy screen's tariff row and cost line read it: the rate with its
 * currency as the hint shows it (for example "0.30 EUR", null while no tariff is set), the tariff
 * as typed and its currency (AppSettings' label and code), and the energy shown in kWh (null while
 * none).
 */
package unnamed;

public final class TariffState {
    public final String rate;
    public String tariff;
    public String currency;
    public Double energy;

    public TariffState(String rate) {
        this.rate = rate;
    }

    /** The tariff as a number (a comma taken as the decimal point), or null when none or not a number. */
    public Double price() {
        try {
            return tariff == null || tariff.isBlank() ? null : Double.valueOf(tariff.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
