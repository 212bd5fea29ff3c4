/*
 * Adapts an ey0 item source to a lazy-list provider. Count and content types come from
 * itemsHolder, keys come from a windowed key array in snapshot with a fallback, and d composes
 * each item under its key. Equality and hash depend only on itemsHolder.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class LazyItemProvider implements pz0 {

    public ey0 itemsHolder;
    public KeyWindow snapshot;
    public az0 itemScope;

    @Override
    public final int a() {
        return this.itemsHolder.H().a;
    }

    @Override
    public final Object b(int index) {
        // snapshot.body holds the keys of a window that starts at index snapshot.code. With offset
        // 10 and five keys, index 12 uses keysOfPage[2], while index 20, or a null entry inside
        // the window, falls back to itemsHolder.I(20).
        KeyWindow keyMap = this.snapshot;
        Object[] keysOfPage = (Object[]) keyMap.body;
        int offset = keyMap.code;
        int localIndex = index - offset;
        Object key = (localIndex >= 0 && localIndex < keysOfPage.length) ? keysOfPage[localIndex] : null;
        if (key == null) {
            return this.itemsHolder.I(index);
        }
        return key;
    }

    @Override
    public final Object c(int index) {
        return this.itemsHolder.B(index);
    }

    @Override
    public final void d(int index, Object key, Composer composer, int changed) {
        composer.startRestartGroup(1493551140);
        // Each parameter contributes its changed or unchanged bit: 4 or 2 for index, 32 or 16 for
        // key, 256 or 128 for this.
        int dirty = changed | (composer.changed(index) ? 4 : 2) | (composer.changedInstance(key) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        // The item is skipped only when the bits under mask 0x93 equal 146, that is, no parameter
        // changed and no forced run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            vz0 itemState = this.itemScope.q;
            fy0 content = new fy0((byte) 0);
            content.f = this;
            content.e = index;
            VarHandle.storeStoreFence();
            LazyFunctions.itemWithKey(key, index, itemState, ComposableLambda.remember(726189336, content, composer), composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart lambda captures this, index and key so the item can be recomposed on its
        // own.
        RecomposeScopeImpl restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            sr restart = new sr((byte) 3);
            restart.e = this;
            restart.f = index;
            restart.g = key;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    @Override
    public final int e(Object key) {
        // Looks the key up in the snapshot only, not in itemsHolder.
        return this.snapshot.indexOf(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemProvider)) {
            return false;
        }
        // Two providers are equal when their itemsHolder values are equal, whatever their snapshot
        // or itemScope.
        return Intrinsics.areEqual(this.itemsHolder, ((LazyItemProvider) other).itemsHolder);
    }

    @Override
    public final int hashCode() {
        return this.itemsHolder.hashCode();
    }
}
