// Stands in for androidx.lifecycle.ViewTreeViewModelStoreOwner.
package unnamed;

import android.view.View;

import com.raldevex.tapoctrl.R;

public final class ViewTreeViewModelStore {
    private ViewTreeViewModelStore() {
    }

    public static en2 get(View view) {
        return (en2) ViewTreeLifecycle.find(view, R.id.view_tree_view_model_store_owner);
    }
}
