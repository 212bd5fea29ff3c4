/* The settings screen's Account row (kind 6): opens the account screen. */
package unnamed;

import com.raldevex.tapoctrl.ui.nav.AccountRoute;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class AccountClickLambda implements Function0 {
    public NavController target;

    public AccountClickLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        target.navigate(AccountRoute.INSTANCE);
        return Unit.INSTANCE;
    }
}
