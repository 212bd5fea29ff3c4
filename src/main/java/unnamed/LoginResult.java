/*
 * A device's live light values under the names the light section reads them by: m brightness
 * (1-100), n colour temperature in K (0 = the light is in colour mode), o the colour temperature
 * range it takes, p hue (0-360), q saturation (1-100); null when the device does not report them.
 * DeviceInfo is the one kind: it sets them from the device's answer.
 */
package unnamed;

import kotlin.ranges.IntRange;

public abstract class LoginResult {
    public Integer m;
    public Integer n;
    public IntRange o;
    public Integer p;
    public Integer q;
}
