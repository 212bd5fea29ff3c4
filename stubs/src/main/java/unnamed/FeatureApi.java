// Stands in for a merged androidx.savedstate holder: kind 1 is the SavedStateRegistry and kind 2 the
// SavedStateRegistryController, both over one SavedStateController (source); value is what kind 2
// hands out (the registry). Other kinds only carry source and value.
package unnamed;

import android.os.Bundle;

public class FeatureApi extends vv1 {
    public final byte kind;
    public Object source;
    public Object value;

    public FeatureApi(byte kind) {
        this.kind = kind;
    }

    private SavedStateController controller() {
        return (SavedStateController) source;
    }

    public void registerSavedStateProvider(String key, cw1 provider) {
        controller().registerSavedStateProvider(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        return controller().consumeRestoredStateForKey(key);
    }

    @Override
    public cw1 c(String key) {
        return controller().getSavedStateProvider(key);
    }

    @Override
    public void f(String key, cw1 provider) {
        registerSavedStateProvider(key, provider);
    }

    public void performAttach() {
        controller().performAttach();
    }

    public void performRestore(Bundle state) {
        controller().performRestore(state);
    }

    public void performSave(Bundle out) {
        controller().performSave(out);
    }
}
