// Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name.
package unnamed;

public class vr extends ComposableLambda {
    public vr(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
