/*
 * The user's app settings. The settings file carries the first six; scanRange (the range the
 * device scan covers) stays on the phone. copy$default takes each value whose mask bit
 * (1 << position) is set from the settings given, the way a Kotlin data-class copy fills defaults.
 */
package unnamed;

public final class AppSettings {
    public final boolean gridLayout;
    // Energy tariff as typed, written to the file as "tariff"
    public final String label;
    // Currency of the tariff, "currency" in the file
    public final String code;
    // App lock timeout, "lockTimeout" in the file
    public final TimeoutOption timeout;
    // Hide the app from screenshots, "hideScreenshots" in the file
    public final boolean acknowledged;
    // Hide the app's content in recent apps, "hideRecents" in the file
    public final boolean accepted;
    public final String scanRange;

    public AppSettings(boolean gridLayout, String label, String code, TimeoutOption timeout, boolean acknowledged, boolean accepted, String scanRange) {
        this.gridLayout = gridLayout;
        this.label = label;
        this.code = code;
        this.timeout = timeout;
        this.acknowledged = acknowledged;
        this.accepted = accepted;
        this.scanRange = scanRange;
    }

    public static AppSettings copy$default(AppSettings settings, boolean gridLayout, String label, String code, TimeoutOption timeout, boolean acknowledged, boolean accepted, String scanRange, int mask) {
        return new AppSettings((mask & 1) != 0 ? settings.gridLayout : gridLayout, (mask & 2) != 0 ? settings.label : label, (mask & 4) != 0 ? settings.code : code, (mask & 8) != 0 ? settings.timeout : timeout, (mask & 16) != 0 ? settings.acknowledged : acknowledged, (mask & 32) != 0 ? settings.accepted : accepted, (mask & 64) != 0 ? settings.scanRange : scanRange);
    }
}
