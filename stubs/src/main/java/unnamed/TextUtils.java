// Stands in for two library helpers the files reach under one readable name:
// androidx.activity.EdgeToEdge.enable and androidx.compose.runtime's rememberComposableLambda.
package unnamed;

import android.view.Window;

public final class TextUtils {
    private TextUtils() {
    }

    /** The content goes behind the system bars, which get their scrims for the current mode. */
    public static void enableEdgeToEdge(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(activity.getResources()));
        window.setNavigationBarColor(navigationBarStyle.scrim(activity.getResources()));
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    public static FeatureApi create(Object save, Object restore) {
        return null;
    }
}
