/*
 * The settings flow's map step, kind 3: each Preferences the data store emits becomes the app's
 * AppSettings (read by AppSettingsStore); owner is the settings holder the result is kept in.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class StateSpec implements Flow {
    public Flow flow;
    public FeatureApi owner;

    /** The byte is the selector of the compiled class it was merged into. */
    public StateSpec(byte kind) {
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return FlowKt.map(flow, (prefs, completion) -> AppSettingsStore.read((Preferences) prefs)).collect(collector, continuation);
    }
}
