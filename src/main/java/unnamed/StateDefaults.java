/* The settings state's value before the data store has been read: the default settings. */
package unnamed;

public final class StateDefaults {
    public final AppSettings settings = AppSettingsStore.read(androidx.datastore.preferences.core.PreferencesFactory.createEmpty());
}
