/* The provider AppEntryPoint holds: kind 0 answers the container it was given. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentRegistry implements Function0 {
    public final byte kind;
    public AppComponents components;

    public ComponentRegistry(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return components;
    }
}
