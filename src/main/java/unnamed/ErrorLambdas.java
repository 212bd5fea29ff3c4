/* The label of the unreadable panel's bottom button: "start empty". */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ErrorLambdas {
    /**
     * Built once as a static field, so every place that shows this button shares the same lambda
     * instance.
     */
    public static final ComposableLambda button = new ComposableLambda(-1301544251, false, (Function3) (scope, composer, changed) -> {
        // The scope argument is unused; the label text is read from resources through the
        // composer.
        Material.Text(UiResources.string(com.raldevex.tapoctrl.R.string.unreadable_start_empty, (Composer) composer), null,
                ComposeColors.UNSPECIFIED, null, 0, (Composer) composer);
        return Unit.INSTANCE;
    });
}
