/*
 * Disposes every entry's disposable and drops it from handles; start and stop do nothing.
 */
package unnamed;

import java.util.Set;

public final class DisposableGroup implements Disposable {
    public Set handles;
    public ObjectArrayList entries;

    @Override
    public final void dispose() {
        ObjectArrayList entries = this.entries;
        Object[] content = entries.content;
        int size = entries.size;
        // Only the first size slots of the backing array are live entries.
        for (int i = 0; i < size; i++) {
            Disposable disposable = ((DisposableHolder) content[i]).disposable;
            this.handles.remove(disposable);
            disposable.dispose();
        }
    }

    @Override
    public final void onStart() {}

    @Override
    public final void onStop() {}
}
