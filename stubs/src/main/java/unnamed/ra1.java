// Stands in for androidx.collection.MutableScatterMap under its shrunk name (g get, b / c
// containsKey, a clear, m set, e size).
package unnamed;

import java.util.LinkedHashMap;

public class ra1 {
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
    public int e;

    public Object g(Object key) {
        return map.get(key);
    }

    public boolean b(Object key) {
        return map.containsKey(key);
    }

    public boolean c(Object key) {
        return map.containsKey(key);
    }

    public void a() {
        map.clear();
        e = 0;
    }

    public void m(Object key, Object value) {
        map.put(key, value);
        e = map.size();
    }
}
