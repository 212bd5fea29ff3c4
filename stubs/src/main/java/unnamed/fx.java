// Stands in for two compose-animation lambdas under a shrunk name: kind 0 reads a transition's
// target state, kind 1 its current segment.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class fx implements Function0 {
    public final byte kind;
    public Transition e;

    public fx(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? e.d.getValue() : e.f();
    }
}
