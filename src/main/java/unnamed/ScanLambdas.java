/* The label of the scan panel's stop button. */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScanLambdas {
    /**
     * A single composable label kept in a static field; it reads Android's built-in cancel string
     * from the composer's context, so it follows the device language.
     */
    public static final ComposableLambda button = new ComposableLambda(1458920612, false, (Function3) (scope, composer, changed) -> {
        Material.Text(((Composer) composer).getContext().getString(android.R.string.cancel), null, ComposeColors.UNSPECIFIED, null, 0,
                (Composer) composer);
        return Unit.INSTANCE;
    });
}
