// Stands in for androidx.lifecycle.viewmodel.CreationExtras under its shrunk name (a = get).
package unnamed;

import java.util.LinkedHashMap;

public class bx {
    public final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();

    public Object a(Object key) {
        return map.get(key);
    }
}
