// Stands in for androidx.activity.SystemBarStyle's detectDarkMode lambda: true when the resources
// are in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

public final class ScrimColor implements Function1 {
    public final byte kind;

    public ScrimColor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
