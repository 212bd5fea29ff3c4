/* The Outlined.Radar icon of the scan row, built once by its first user. */
package unnamed;

public final class RadarIcon {
    public static ImageVector cached;
}
