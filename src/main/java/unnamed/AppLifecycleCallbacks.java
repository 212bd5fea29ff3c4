/*
 * The process-lifecycle observer TapoCtrlApp adds last, holding the app. Nothing in the app acts
 * on the process coming to the front or going to the background, so the events pass unused.
 */
package unnamed;

import com.raldevex.tapoctrl.TapoCtrlApp;

public final class AppLifecycleCallbacks implements LifecycleEventObserver {
    public TapoCtrlApp app;

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
    }
}
