/*
 * Releases the window flags held by this controller. A flag is turned off only when its per-window
 * count in WindowFlagCounters drops to zero. Nothing happens when window is null.
 */
package unnamed;

import android.view.Window;

import java.util.WeakHashMap;

public final class WindowSensitivityController implements a70 {

    public Window window;
    public boolean accessibilitySensitive;

    @Override
    public final void a() {
        Window window = this.window;
        if (window != null) {
            WeakHashMap hideOverlayCounts = WindowFlagCounters.hideOverlayCounts;
            boolean canRequestAccessibilitySensitive = this.accessibilitySensitive;
            // Flags are only cleared once the last holder has released them
            if (WindowFlagCounters.adjust(WindowFlagCounters.hideOverlayCounts, window, -1) == 0) {
                try {
                    window.setHideOverlayWindows(false);
                } catch (Throwable error) {
                    // A failure is wrapped and dropped so that the second flag is still released.
                    ResultUtils.createFailure(error);
                }
            }
            // The sensitive counter is decremented only when accessibilitySensitive is true. The
            // short-circuit leaves the count untouched otherwise.
            if (canRequestAccessibilitySensitive && WindowFlagCounters.adjust(WindowFlagCounters.sensitiveCounts, window, -1) == 0) {
                try {
                    window.getDecorView().setAccessibilityDataSensitive(0);
                } catch (Throwable error) {
                    ResultUtils.createFailure(error);
                }
            }
        }
    }
}
