// Stands in for the CompositionLocals that androidx.compose.ui provides at the root of a ComposeView
// (AndroidCompositionLocals + LocalLayoutDirection + LocalDensity + LocalLifecycleOwner).
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class AndroidCompositionLocals {
    public static final a82 LocalContext = new a82("LocalContext", null);
    public static final a82 LocalResources = new a82("LocalResources", null);
    public static final a82 LocalConfiguration = new a82("LocalConfiguration", null);
    public static final a82 LocalView = new a82("LocalView", null);
    public static final a82 LocalLifecycleOwner = new a82("LocalLifecycleOwner", null);
    public static final a82 LocalLayoutDirection = new a82("LocalLayoutDirection", null);
    /** The display density (pixels per dp), as a Float. */
    public static final a82 LocalDensity = new a82("LocalDensity", null);

    private AndroidCompositionLocals() {
    }

    static CompositionLocalMap rootLocals(View view) {
        HashMap<CompositionLocal, Object> values = new HashMap<>();
        values.put(LocalContext, view.getContext());
        values.put(LocalResources, view.getResources());
        values.put(LocalConfiguration, view.getResources().getConfiguration());
        values.put(LocalView, view);
        values.put(LocalLifecycleOwner, ViewTreeLifecycle.get(view));
        values.put(LocalLayoutDirection, view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? sw0.Rtl : sw0.Ltr);
        values.put(LocalDensity, view.getResources().getDisplayMetrics().density);
        return new CompositionLocalMap(values);
    }
}
