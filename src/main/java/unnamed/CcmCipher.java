package unnamed;

import javax.crypto.Cipher;

/** The block function under CCM: cipher is AES/ECB/NoPadding set up for encryption. */
public final class CcmCipher {
    public Cipher cipher;

    /** The byte is the selector of the compiled class it was merged into. */
    public CcmCipher(byte kind) {
    }

    /** Encrypts one 16-byte block. */
    public byte[] encryptBlock(byte[] block) {
        return cipher.update(block);
    }
}
