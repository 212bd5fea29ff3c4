// Stands in for the cache field of material-icons' Outlined.Visibility (built once, kept here).
package unnamed;

public final class VisibilityOffCache {
    public static ImageVector cachedIcon;

    private VisibilityOffCache() {
    }
}
