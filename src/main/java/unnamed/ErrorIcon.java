/* The icon of Home's unreadable-storage panel. */
package unnamed;

public final class ErrorIcon {
    private ErrorIcon() {
    }

    public static ImageVector get() {
        return MaterialIcons.get("Outlined.ErrorOutline");
    }
}
