// Stands in for kotlinx.coroutines.flow.SharingStarted under its name in package unnamed: DEFAULT is
// SharingStarted.Eagerly.
package unnamed;

public final class SharingStarted {
    public static final kotlinx.coroutines.flow.SharingStarted DEFAULT = kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly();

    private SharingStarted() {
    }
}
