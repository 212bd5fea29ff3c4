/*
 * The saved device list as last read or written, and whether the stored list was sealed with a key
 * that can no longer open it (then the list is empty until the user starts empty).
 */
package unnamed

import com.raldevex.tapoctrl.data.SavedDevice

data class StoreSnapshot(val devices: List<SavedDevice>, val locked: Boolean)
