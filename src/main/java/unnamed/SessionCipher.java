package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The keys of one handshake session (SecureApiClient): AES key, 12-byte IV prefix, the last
 * sequence number used, and the 28-byte prefix of each body's SHA-256 signature.
 */
public final class SessionCipher {
    public byte[] key;
    public byte[] ivPrefix;
    public int sequence;
    public byte[] signaturePrefix;

    /**
     * Opens a reply to request seq: a 32-byte signature followed by the ciphertext, AES-CBC with
     * IV ivPrefix + seq. A body that does not decrypt throws.
     */
    public byte[] decrypt(int seq, byte[] body) throws GeneralSecurityException {
        byte[] seqBytes = ByteBuffer.allocate(4).putInt(seq).array();
        byte[] cipherText = Arrays.copyOfRange(body, 32, body.length);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(ByteArrays.concat(ivPrefix, seqBytes)));
        return cipher.doFinal(cipherText);
    }
}
