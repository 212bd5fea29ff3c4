// Stands in for the ActivityResultRegistry of androidx.activity.ComponentActivity: a launcher per
// key starts an activity for a result with its request code, and the result comes back to the
// key's callback (held as pending while no callback is registered).
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import kotlin.jvm.functions.Function1;

public final class ActivityState {
    private static final String KEY_CODES = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";

    /** A registered callback with the contract that reads its result. */
    static final class Entry {
        final Function1 callback;
        final ActivityResultContract contract;

        Entry(Function1 callback, ActivityResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public ComponentActivity activity;
    public Map requestCodeToKey;
    public Map keyToRequestCode;
    public Map keyToCallback;
    public List launchedKeys;
    public Map parsedPendingResults;
    public Map pendingResults;
    public Bundle pendingBundle;
    private final Random random = new Random();

    private int requestCodeFor(String key) {
        Integer existing = (Integer) keyToRequestCode.get(key);
        if (existing != null) {
            return existing;
        }
        int code;
        do {
            code = random.nextInt(0x7fff0000) + 0x10000;
        } while (requestCodeToKey.containsKey(code));
        requestCodeToKey.put(code, key);
        keyToRequestCode.put(key, code);
        return code;
    }

    public ActivityResultLauncher register(String key, ActivityResultContract contract, Function1 callback) {
        int requestCode = requestCodeFor(key);
        keyToCallback.put(key, new Entry(callback, contract));
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            callback.invoke(parsed);
        }
        Object[] pending = (Object[]) pendingResults.remove(key);
        if (pending != null) {
            callback.invoke(contract.parseResult((Integer) pending[0], (Intent) pending[1]));
        }
        return new ActivityResultLauncher() {
            @Override
            public void launch(Object input) {
                launchedKeys.add(key);
                // This launches with the request code captured at registration, even after
                // unregister. The library's launcher instead throws IllegalStateException when its
                // key is no longer registered.
                activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
            }

            @Override
            public void unregister() {
                ActivityState.this.unregister(key);
            }
        };
    }

    public void unregister(String key) {
        launchedKeys.remove(key);
        Integer code = (Integer) keyToRequestCode.remove(key);
        if (code != null) {
            requestCodeToKey.remove(code);
        }
        keyToCallback.remove(key);
    }

    /** True when the request code belongs to a launcher of this registry. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Entry entry = (Entry) keyToCallback.get(key);
        // The stub calls any registered callback. The library delivers only when the key is also
        // among the launched keys, and otherwise keeps the result as pending.
        if (entry != null) {
            entry.callback.invoke(entry.contract.parseResult(resultCode, data));
        } else {
            // Unclaimed results go into the pendingResults map, which saveState does not write.
            // The library keeps them in the Bundle it saves with the activity's state.
            pendingResults.put(key, new Object[]{resultCode, data});
        }
        return true;
    }

    public Bundle saveState() {
        Bundle out = new Bundle();
        ArrayList<Integer> codes = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        for (Object entry : keyToRequestCode.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            keys.add((String) e.getKey());
            codes.add((Integer) e.getValue());
        }
        out.putIntegerArrayList(KEY_CODES, codes);
        out.putStringArrayList(KEY_KEYS, keys);
        out.putStringArrayList(KEY_LAUNCHED, new ArrayList<String>(launchedKeys));
        out.putBundle(KEY_PENDING, new Bundle(pendingBundle));
        return out;
    }

    public void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        ArrayList<Integer> codes = state.getIntegerArrayList(KEY_CODES);
        ArrayList<String> keys = state.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = state.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = state.getBundle(KEY_PENDING);
        if (pending != null) {
            pendingBundle.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            Integer old = (Integer) keyToRequestCode.remove(key);
            if (old != null) {
                requestCodeToKey.remove(old);
            }
            requestCodeToKey.put(codes.get(i), key);
            keyToRequestCode.put(key, codes.get(i));
        }
    }
}
