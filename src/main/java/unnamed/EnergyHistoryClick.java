/* The plug screen's "Energy history" row: opens the energy screen of device f. */
package unnamed;

import com.raldevex.tapoctrl.ui.nav.EnergyRoute;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class EnergyHistoryClick implements Function0 {
    public NavController e;
    public String f;

    public EnergyHistoryClick(byte kind) {
    }

    @Override
    public Object invoke() {
        EnergyRoute route = new EnergyRoute();
        route.id = f;
        e.navigate(route);
        return Unit.INSTANCE;
    }
}
