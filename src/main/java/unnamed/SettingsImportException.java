/*
 * A settings file that can't be imported; newerVersion is true when the file comes from a newer
 * version of the app, false when it is broken or not a settings file.
 */
package unnamed;

public final class SettingsImportException extends Exception {
    public final boolean newerVersion;

    public SettingsImportException(boolean newerVersion) {
        this.newerVersion = newerVersion;
    }
}
