/* Keeps the screen on while a firmware install runs, and lets it go when the effect leaves. */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewEffect implements Function1 {
    public View view;
    public boolean installing;

    /** The byte is the selector of the compiled class it was merged into. */
    public ViewEffect(byte kind) {
    }

    @Override
    public Object invoke(Object scope) {
        view.setKeepScreenOn(installing);
        return ((Effects.DisposableEffectScope) scope).onDispose(() -> {
            view.setKeepScreenOn(false);
            return Unit.INSTANCE;
        });
    }
}
