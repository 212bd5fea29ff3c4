// Stands in for a kotlinx-serialization-json lambda under a shrunk name; kind 25 builds the
// descriptor's deserialization names map (e = descriptor, f = json) through the library.
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

public class t1 {
    public final byte kind;
    public SerialDescriptor e;
    public Json f;

    public t1(byte kind) {
        this.kind = kind;
    }

    public Object a() {
        return JsonNamesMapKt.deserializationNamesMap(f, e);
    }
}
