// Stands in for androidx.lifecycle.ViewModelStore: view models by key, cleared when the owner goes.
package unnamed;

import java.util.LinkedHashMap;

public final class ViewModelStore {
    final LinkedHashMap<String, Object> models = new LinkedHashMap<>();

    public Object get(String key) {
        return models.get(key);
    }

    public void put(String key, Object model) {
        models.put(key, model);
    }

    public void clear() {
        models.clear();
    }
}
