// Stands in for androidx.lifecycle lambdas under a shrunk name; kind 10 gets the owner's
// SavedStateHandlesVM.
package unnamed;

import kotlin.jvm.functions.Function0;

public class yd1 implements Function0 {
    public final byte kind;
    public Object e;

    public yd1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = ((en2) e).f();
        Object model = store.get("androidx.lifecycle.internal.SavedStateHandlesVM");
        if (!(model instanceof aw1)) {
            model = new aw1();
            store.put("androidx.lifecycle.internal.SavedStateHandlesVM", model);
        }
        return model;
    }
}
