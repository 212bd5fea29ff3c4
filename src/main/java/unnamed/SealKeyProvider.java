/*
 * What DeviceController.kt calls the data-key files (SealKeyFiles): the key that seals the saved
 * device list at rest.
 */
package unnamed;

import javax.crypto.SecretKey;

public interface SealKeyProvider {
    /** The data key, or null when the stored one can't be read; recreate makes a new one then. */
    SecretKey getKey(boolean recreate);
}
