/* The firmware get_latest_fw offers: its version and release note. */
package unnamed;

public final class FirmwareMeta {
    public final String version;
    public final String releaseNote;

    public FirmwareMeta(String version, String releaseNote) {
        this.version = version;
        this.releaseNote = releaseNote;
    }
}
