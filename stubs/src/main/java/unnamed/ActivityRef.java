// Stands in for the onAttach block of androidx.savedstate's SavedStateRegistryImpl (the Recreator
// hook); nothing is recreated here, so it only holds the activity.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityRef implements Function0 {
    public final byte kind;
    public ComponentActivity activity;

    public ActivityRef(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
