/*
 * Global snapshot. Its nested snapshots are created through SnapshotRegistry.runAndAdvance, so
 * taking one also runs the global advance. Applying it directly, or rejecting an apply, is
 * refused. dispose holds SnapshotRegistry.lock around disposeLocked.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotManager extends MutableSnapshotBase {
    public GlobalSnapshotManager(long id, SnapshotIdRange invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    @Override
    public final void advanceGlobalSnapshot() {
        SnapshotRegistry.advanceGlobal();
    }

    @Override
    public final SnapshotBase takeSnapshot(Function1 readObserver) {
        // The read observer is wrapped in a lambda, which is wrapped again in a SnapshotLambda for
        // runAndAdvance. The result is cast to a read-only snapshot.
        ReadonlySnapshotLambda observerAction = new ReadonlySnapshotLambda((byte) 0);
        observerAction.readObserver = readObserver;
        // Keeps the field stores from being reordered past the stores that publish each lambda to
        // the next step.
        VarHandle.storeStoreFence();
        SnapshotLambda result = new SnapshotLambda((byte) 4);
        result.delegate = observerAction;
        VarHandle.storeStoreFence();
        return (ReadonlySnapshotBase) SnapshotRegistry.runAndAdvance(result);
    }

    @Override
    public final MutableSnapshotBase takeNestedSnapshot(Function1 readObserver, Function1 writeObserver) {
        // Same path as takeSnapshot, but it carries both observers and returns a mutable snapshot.
        NestedSnapshotLambda observerAction = new NestedSnapshotLambda((byte) 5);
        observerAction.readObserver = readObserver;
        observerAction.writeObserver = writeObserver;
        VarHandle.storeStoreFence();
        SnapshotLambda result = new SnapshotLambda((byte) 4);
        result.delegate = observerAction;
        VarHandle.storeStoreFence();
        return (MutableSnapshotBase) SnapshotRegistry.runAndAdvance(result);
    }

    @Override
    public final SnapshotApplyHandle takeApplyHandle() {
        // Always throws. The message directs callers to advanceGlobalSnapshot instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void rejectApply() {
        // Never completes normally. throwUnsupported throws, and throw null ends the path if it
        // returns.
        RuntimeHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void rejectApplyAsync() {
        RuntimeHelpers.throwUnsupported();
        throw null;
    }

    @Override
    public final void dispose() {
        // disposeLocked runs only while the registry lock is held.
        synchronized (SnapshotRegistry.lock) {
            disposeLocked();
        }
    }
}
