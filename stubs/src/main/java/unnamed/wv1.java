// Stands in for androidx.lifecycle.SavedStateHandle under its shrunk name: values by key.
package unnamed;

import java.util.LinkedHashMap;

public class wv1 {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
