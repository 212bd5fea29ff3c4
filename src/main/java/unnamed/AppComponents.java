/*
 * The process-wide container TapoCtrlApp builds once: the app scope, the settings holder (whose
 * value is the settings StateFlow), the app lock vault, the account key store and the device
 * controller. Screens reach it through TapoCtrlApp.getContainer or AppEntryPoint.provider.
 */
package unnamed;

public final class AppComponents {
    public CoroutineScopeHolder scope;
    public FeatureApi settingsHolder;
    public AppLockVault appLockVault;
    public AccountKeyStore accountKeyStore;
    public DeviceController deviceController;

    /** The int is the selector of the compiled class it was merged into. */
    public AppComponents(int kind) {
    }
}
