/* The icon of Home's empty-list panel. */
package unnamed;

public final class EmptyIcon {
    private EmptyIcon() {
    }

    public static ImageVector get() {
        return MaterialIcons.get("Outlined.DevicesOther");
    }
}
