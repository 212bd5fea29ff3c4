// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner: the owner tagged on the view or its
// nearest parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.raldevex.tapoctrl.R;

public final class ViewTreeLifecycle {
    private ViewTreeLifecycle() {
    }

    static Object find(View view, int tag) {
        View at = view;
        while (at != null) {
            Object owner = at.getTag(tag);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = at.getParent();
            at = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) find(view, R.id.view_tree_lifecycle_owner);
    }
}
