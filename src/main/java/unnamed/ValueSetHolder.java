/*
 * ValueSource whose values are a publicly assignable Set field.
 */
package unnamed;

import java.util.Set;

public final class ValueSetHolder implements ValueSource {
    public Set values;
}
