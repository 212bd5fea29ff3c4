/*
 * Mutable holder pairing an AES key with its IV as byte arrays.
 */
package unnamed;

public final class AesParams {
    public static final AesParamsCompanion Companion = new AesParamsCompanion();
    public byte[] key;
    public byte[] iv;
}
