// Stands in for kotlinx.serialization.Serializable under its shrunk name; no serialization plugin
// runs on Java, so the mark is inert (the classes carry hand-written serializers).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface f22 {
}
