/* The device is back after the install: the firmware version it now runs, and whether it changed. */
package unnamed;

public final class UpdatedState implements InstallStatus {
    public String version;
    public boolean changed;
}
