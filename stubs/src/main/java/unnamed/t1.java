// Stands in for a merged lambda class under its shrunk name. Kind 25 is a kotlinx-serialization-json
// lambda: it builds the descriptor's deserialization names map (e = descriptor, f = json) through the
// library. Kind 19 is the app's "Export CSV" click on the energy screen (e = the create-document
// launcher, f = the loaded history state): it asks where to save the CSV when history is loaded.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class t1 implements Function0 {
    public final byte kind;
    public Object e;
    public Object f;

    public t1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            Object history = ((State) f).getValue();
            if (history instanceof EnergyHistory && ((EnergyHistory) history).hasValues()) {
                ((ActivityResultLauncher) e).launch("energy-history.csv");
            }
            return Unit.INSTANCE;
        }
        return JsonNamesMapKt.deserializationNamesMap((Json) f, (SerialDescriptor) e);
    }
}
