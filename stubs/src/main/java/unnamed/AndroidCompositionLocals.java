// Stands in for the CompositionLocals that androidx.compose.ui provides at the root of a ComposeView
// (AndroidCompositionLocals + LocalLayoutDirection + LocalDensity + LocalLifecycleOwner).
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class AndroidCompositionLocals {
    public static final ProvidableCompositionLocal LocalContext = new ProvidableCompositionLocal("LocalContext", null);
    public static final ProvidableCompositionLocal LocalResources = new ProvidableCompositionLocal("LocalResources", null);
    public static final ProvidableCompositionLocal LocalConfiguration = new ProvidableCompositionLocal("LocalConfiguration", null);
    public static final ProvidableCompositionLocal LocalView = new ProvidableCompositionLocal("LocalView", null);
    public static final ProvidableCompositionLocal LocalLifecycleOwner = new ProvidableCompositionLocal("LocalLifecycleOwner", null);
    public static final ProvidableCompositionLocal LocalLayoutDirection = new ProvidableCompositionLocal("LocalLayoutDirection", null);
    /** The display density (pixels per dp), as a Float. */
    public static final ProvidableCompositionLocal LocalDensity = new ProvidableCompositionLocal("LocalDensity", null);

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
        // The library provides a Density object here, carrying density and font scale, not the
        // bare display density.
        values.put(LocalDensity, view.getResources().getDisplayMetrics().density);
        return new CompositionLocalMap(values);
    }
}
