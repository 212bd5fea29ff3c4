/*
 * The status line of a child row: On or Off when the child reports it, else how its parent sees it
 * (Online, Offline, or the status as sent), else nothing ("").
 */
package unnamed;

import com.raldevex.tapoctrl.R;

public final class ChildDeviceTexts {
    private ChildDeviceTexts() {
    }

    public static String statusText(ChildDevice child, Composer composer) {
        if (child.on == null) {
            if (child.status == null) {
                return "";
            }
            if (child.status.equals("online") || child.status.equals("offline")) {
                return ResultUtils.J(child.status.equals("online") ? R.string.status_online : R.string.status_offline, composer);
            }
            return child.status;
        }
        return ResultUtils.J(child.on ? R.string.status_on : R.string.status_off, composer);
    }
}
