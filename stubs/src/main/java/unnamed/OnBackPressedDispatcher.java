// Stands in for androidx.activity.OnBackPressedDispatcher: back goes to the last enabled callback
// added, or finishes the activity when none is.
package unnamed;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    private final ComponentActivity activity;
    private final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(ComponentActivity activity) {
        this.activity = activity;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(OnBackPressedCallback callback) {
        callbacks.remove(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        activity.finish();
    }
}
