/* Navigation from Home's empty list: kind 3 (the hint card) to the account screen, kind 4 (Add device) to the add screen. */
package unnamed

import com.raldevex.tapoctrl.ui.nav.AccountRoute
import com.raldevex.tapoctrl.ui.nav.AddRoute

class NavigatorCallback(@JvmField val kind: Byte) : Callback {
    @JvmField var navigator: Navigator? = null

    override fun invoke(): Any {
        navigator!!.navigate(if (kind == 3.toByte()) AccountRoute.INSTANCE else AddRoute.INSTANCE)
        return Unit
    }
}
