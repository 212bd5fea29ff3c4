/* The status line of a child row: On or Off when the child reports it, else nothing (""). */
package unnamed;

import com.raldevex.tapoctrl.R;

public final class ChildDeviceTexts {
    private ChildDeviceTexts() {
    }

    public static String statusText(ChildDevice child, jk0 composer) {
        if (child.on == null) {
            return "";
        }
        return ResultUtils.J(child.on ? R.string.status_on : R.string.status_off, composer);
    }
}
