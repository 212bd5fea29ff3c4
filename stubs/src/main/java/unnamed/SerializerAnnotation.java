// Stands in, under another name, for the mark the serialization plugin puts on a generated
// $serializer (kotlin.Deprecated, level HIDDEN); inert on Java.
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface SerializerAnnotation {
}
