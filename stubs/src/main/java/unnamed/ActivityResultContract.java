// Stands in for androidx.activity.result.contract.ActivityResultContract: how to start an activity
// for an input and read its result.
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract {
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);
}
