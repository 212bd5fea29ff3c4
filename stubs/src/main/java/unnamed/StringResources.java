// Stands in for androidx.compose.ui.res.StringResources_androidKt (stringResource,
// pluralStringResource) read through LocalResources.
package unnamed;

import android.content.res.Resources;

public final class StringResources {
    private StringResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals.LocalResources)).getString(id);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals.LocalResources)).getString(id, args);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return ((Resources) composer.consume(AndroidCompositionLocals.LocalResources)).getQuantityString(id, count, args);
    }
}
