/* Keeps the screen on while a firmware install runs, and lets it go when the effect leaves. */
package unnamed;

import android.view.View;

public final class ViewEffect implements fj0 {
    public final byte kind;
    public View view;
    public boolean installing;

    public ViewEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope) {
        view.setKeepScreenOn(installing);
        return ((Effects.DisposableEffectScope) scope).onDispose(() -> {
            view.setKeepScreenOn(false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
