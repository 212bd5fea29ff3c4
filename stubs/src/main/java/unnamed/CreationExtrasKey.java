// Stands in for androidx.lifecycle.viewmodel.CreationExtras.Key (told apart by
// a byte: 22 VIEW_MODEL_KEY, 23 SAVED_STATE_REGISTRY_OWNER_KEY, 24 VIEW_MODEL_STORE_OWNER_KEY,
// 25 DEFAULT_ARGS_KEY); keys with the same byte are the same key.
package unnamed;

public final class CreationExtrasKey {
    public final byte tag;

    public CreationExtrasKey(byte tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CreationExtrasKey && ((CreationExtrasKey) other).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }
}
