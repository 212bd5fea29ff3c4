// Stands in for androidx.lifecycle's SavedStateHandlesVM under its shrunk name (b = the handles by key).
package unnamed;

import java.util.LinkedHashMap;

public class aw1 {
    public final LinkedHashMap b = new LinkedHashMap();
}
