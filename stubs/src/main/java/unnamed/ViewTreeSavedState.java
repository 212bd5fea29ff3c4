// Stands in for androidx.savedstate.ViewTreeSavedStateRegistryOwner.
package unnamed;

import android.view.View;

import com.raldevex.tapoctrl.R;

public final class ViewTreeSavedState {
    private ViewTreeSavedState() {
    }

    public static ew1 get(View view) {
        return (ew1) ViewTreeLifecycle.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
