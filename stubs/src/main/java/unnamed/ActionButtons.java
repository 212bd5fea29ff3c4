// Stands in for androidx.compose.material3.ButtonKt.TextButton under a readable name (onClick,
// modifier, enabled, shape, colors, border, content; bit i of defaults keeps argument i at its default).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionButtons {
    private ActionButtons() {
    }

    public static void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape,
                                    Object colors, Object border, Object content, Composer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        Buttons.button(composer, onClick, modifier, isEnabled, ComposeColors.UNSPECIFIED, MaterialColors.primary, 20f, content);
    }
}
