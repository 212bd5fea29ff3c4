// Stands in for androidx.lifecycle's SavedStateHandlesProvider under its shrunk name (a registry,
// c the restored bundle, d the view model lazily, b() performRestore).
package unnamed;

import android.os.Bundle;

public class zv1 implements cw1 {
    public vv1 a;
    public Bundle c;
    public kotlin.Lazy d;
    private boolean restored;

    public void b() {
        if (restored) {
            return;
        }
        Bundle fromRegistry = a instanceof FeatureApi ? ((FeatureApi) a).consumeRestoredStateForKey("androidx.lifecycle.internal.SavedStateHandlesProvider") : null;
        Bundle all = new Bundle();
        if (c != null) {
            all.putAll(c);
        }
        if (fromRegistry != null) {
            all.putAll(fromRegistry);
        }
        c = all;
        restored = true;
        d.getValue();
    }

    @Override
    public Bundle saveState() {
        Bundle out = new Bundle();
        if (c != null) {
            out.putAll(c);
        }
        return out;
    }
}
