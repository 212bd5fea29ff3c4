/* The Outlined.Lan icon of the scan range row, built once by its first user. */
package unnamed;

public final class LanIcon {
    public static ImageVector cached;
}
