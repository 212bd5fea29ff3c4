// Stands in for Modifier.clickable's composed factory under its shrunk name (d indication,
// e enabled, f role, g onClick).
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class bp implements Function3 {
    public wo0 d;
    public boolean e;
    public pu1 f;
    public Function0 g;

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Modifier) modifier).then(new zo(null, d, false, e, null, f, g));
    }
}
