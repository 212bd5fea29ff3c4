// Stands in for a merged helper class under a readable name; its Compose members:
// b = Transition.Crossfade (a plain switch: the target state's content), runBlock = material3 IconButton.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public class DelayUtils {
    public static void b(Transition transition, Modifier modifier, qe0 animationSpec, Function1 contentKey, ComposableLambda content, Composer composer, int changed) {
        Object target = transition.d.getValue();
        Layouts.box(composer, modifier, Alignment.TopStart, (kk, ch) -> {
            composer.startMovableGroup(-1, contentKey == null ? target : contentKey.invoke(target));
            content.invoke(target, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        });
    }

    /** material3 IconButton(onClick) { content } (the first argument is the changed flags). */
    public static void runBlock(int changed, Object content, Function0 onClick, Composer composer,
                                Modifier modifier, Object colors, Object interactionSource, boolean unused) {
        Buttons.button(composer, onClick, modifier, true, ComposeColors.UNSPECIFIED, MaterialColors.onSurfaceVariant, 20f, content);
    }
    public static ImageVector F() {
        return MaterialIcons.get("Outlined.FileDownload");
    }

    public static void delay(long millis) {
    }
}
