/* The provider AppEntryPoint holds: kind 0 answers the container it was given. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistry implements Function0 {
    public AppComponents components;

    /** The byte is the selector of the compiled class it was merged into. */
    public ComponentRegistry(byte kind) {
    }

    @Override
    public Object invoke() {
        return components;
    }
}
