// Stands in for kotlinx.serialization.Serializable under another name; no serialization plugin
// runs on Java, so the mark is inert (the class carries a hand-written serializer).
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Serializable2 {
}
