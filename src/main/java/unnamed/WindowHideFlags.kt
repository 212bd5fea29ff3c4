/*
 * MainActivity's part of the two hide settings, while the activity lives: hide screenshots keeps
 * its window secure (FLAG_SECURE), hide recents keeps the recent-apps screen from taking its
 * picture (setRecentsScreenshotEnabled, Android 13 and later).
 */
package unnamed

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

fun followHideFlags(activity: Activity, lifecycle: BackPressedDispatcher, components: AppComponents) {
    val settings = components.settingsHolder.value as StateFlow<*>
    val job = CoroutineScope(Dispatchers.Main).launch {
        settings.collect {
            val hide = it as AppSettings
            if (hide.acknowledged) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            if (Build.VERSION.SDK_INT >= 33) {
                activity.setRecentsScreenshotEnabled(!hide.accepted)
            }
        }
    }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
            if (event == LifecycleEvent.ON_DESTROY) job.cancel()
        }
    })
}
