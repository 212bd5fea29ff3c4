// Stands in for the SavedStateProvider of androidx.activity.ComponentActivity that saves the
// activity-result registry.
package unnamed;

import android.os.Bundle;

public final class ResultRegistryProvider implements cw1 {
    public final byte kind;
    public ComponentActivity activity;

    public ResultRegistryProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        return activity.activityResultRegistry.saveState();
    }
}
