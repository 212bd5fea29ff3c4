/*
 * Static access to the container for code that has no Context: provider is set by
 * TapoCtrlApp.onCreate and answers the container.
 */
package unnamed;

public final class AppEntryPoint {
    public static final ComponentSlot slot = new ComponentSlot();
    public static ComponentRegistry provider;

    private AppEntryPoint() {
    }
}
