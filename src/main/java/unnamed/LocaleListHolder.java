/*
 * Wraps a LocaleList and forwards equality, hashing and toString to it, so two holders compare by
 * their lists.
 */
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    public LocaleList list;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof LocaleListHolder && this.list.equals(((LocaleListHolder) obj).list);
    }

    @Override
    public final int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.list.toString();
    }
}
