// Stands in for kotlinx.serialization.internal.GeneratedSerializer under its shrunk name: a thin
// alias, so a class implementing it is the library's own GeneratedSerializer.
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;

public interface sk0<T> extends GeneratedSerializer<T> {
}
