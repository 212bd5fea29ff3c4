/*
 * Watches the whole process come to the front and go to the background: going to the background
 * is noted in the app lock vault, so the lock can tell how long the app was away.
 */
package unnamed;

import android.os.SystemClock;

import com.raldevex.tapoctrl.TapoCtrlApp;

public final class AppLifecycleCallbacks implements LifecycleEventObserver {
    public TapoCtrlApp app;

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        AppLockVault vault = app.getContainer().appLockVault;
        if (event == LifecycleEvent.ON_STOP) {
            vault.backgroundSince = SystemClock.elapsedRealtime();
        } else if (event == LifecycleEvent.ON_START) {
            vault.backgroundSince = 0L;
        }
    }
}
