/* Reads the container through AppEntryPoint.provider; fails before TapoCtrlApp.onCreate set it. */
package unnamed;

public final class ComponentSlot {
    public AppComponents get() {
        ComponentRegistry registry = AppEntryPoint.provider;
        if (registry == null) {
            throw new IllegalStateException("the app container is not built yet");
        }
        return (AppComponents) registry.invoke();
    }
}
