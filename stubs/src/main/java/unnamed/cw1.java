// Stands in for androidx.savedstate.SavedStateRegistry.SavedStateProvider under its shrunk name.
package unnamed;

import android.os.Bundle;

public interface cw1 {
    Bundle saveState();
}
