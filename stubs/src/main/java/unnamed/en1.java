// Stands in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under its shrunk
// name: a thin subclass of the library's own descriptor.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class en1 extends PluginGeneratedSerialDescriptor {
    public en1(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
