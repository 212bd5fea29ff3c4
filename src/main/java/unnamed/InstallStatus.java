/*
 * Where a firmware install stands, as the firmware screen shows it: installing (InstallingState),
 * finished (UpdatedState) or failed (ErrorState).
 */
package unnamed;

public interface InstallStatus {
}
