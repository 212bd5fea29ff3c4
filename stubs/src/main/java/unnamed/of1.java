// Stands in for compose-foundation DisposableEffect bodies under a shrunk name (kind 17 clears a
// pressed state when the interaction source leaves).
package unnamed;

import kotlin.jvm.functions.Function1;

public class of1 implements Function1 {
    public final byte kind;
    public Object e;
    public Object f;

    public of1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (a70) () -> {
            if (f instanceof MutableState) {
                ((MutableState) f).setValue(null);
            }
        };
    }
}
