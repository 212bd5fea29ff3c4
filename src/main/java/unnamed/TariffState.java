/* The energy tariff as the tariff line shows it: the rate with its currency, for example "0.30 EUR". */
package unnamed;

public final class TariffState {
    public final String rate;

    public TariffState(String rate) {
        this.rate = rate;
    }
}
