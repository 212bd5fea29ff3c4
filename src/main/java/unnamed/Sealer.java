/* DeviceController.kt's name for SealKeyCipher (encrypt / decrypt with the data key). */
package unnamed;

public final class Sealer extends SealKeyCipher {
    private Sealer() {
    }
}
