// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name
// (c = invoke with a receiver, d = invoke).
package unnamed;

public class vr extends ComposableLambda implements jj0, kj0 {
    public vr(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }

    @Override
    public Object c(Object first, Object composer, Object changed) {
        return invoke(first, composer, changed);
    }

    @Override
    public Object d(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
