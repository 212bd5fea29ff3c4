package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CCM (16-byte tag, 3-byte length field, no associated data), HKDF-SHA256 and HMAC-SHA256;
 * AES-CBC for the passthrough replies.
 */
public final class CryptoUtils {
    /** The raw CBC-MAC of CCM over B0 (flags 0x3A, nonce, 3-byte length) and the zero-padded data. */
    public static byte[] ccmMac(CcmCipher ccm, byte[] nonce, byte[] data) {
        byte[] block = ByteBuffer.allocate(16).put((byte) 0x3A).put(nonce).put((byte) (data.length >>> 16))
                .put((byte) (data.length >>> 8)).put((byte) data.length).array();
        byte[] mac = ccm.encryptBlock(block);
        for (int offset = 0; offset < data.length; offset += 16) {
            for (int i = 0; i < 16 && offset + i < data.length; i++) {
                mac[i] ^= data[offset + i];
            }
            mac = ccm.encryptBlock(mac);
        }
        return mac;
    }

    /** Counter block i: flags 0x02, nonce, i as 3 bytes big-endian. */
    public static byte[] counterBlock(int i, byte[] nonce) {
        return ByteBuffer.allocate(16).put((byte) 2).put(nonce).put((byte) (i >>> 16)).put((byte) (i >>> 8)).put((byte) i).array();
    }

    /** CTR with counters from 1; the same call decrypts. */
    public static byte[] ccmEncrypt(CcmCipher ccm, byte[] nonce, byte[] data) {
        byte[] out = new byte[data.length];
        for (int offset = 0; offset < data.length; offset += 16) {
            byte[] stream = ccm.encryptBlock(counterBlock(offset / 16 + 1, nonce));
            for (int i = 0; i < 16 && offset + i < data.length; i++) {
                out[offset + i] = (byte) (data[offset + i] ^ stream[i]);
            }
        }
        return out;
    }

    /** HKDF-SHA256 extract and expand; an empty salt means 32 zero bytes. */
    public static byte[] hkdfExpand(byte[] ikm, byte[] salt, byte[] info, int length) throws NoSuchAlgorithmException, InvalidKeyException {
        byte[] prk = hmac(salt.length == 0 ? new byte[32] : salt, ikm);
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(prk, "HmacSHA256"));
        byte[] out = new byte[length];
        byte[] block = new byte[0];
        for (int offset = 0, i = 1; offset < length; offset += block.length, i++) {
            mac.update(block);
            mac.update(info);
            mac.update((byte) i);
            block = mac.doFinal();
            System.arraycopy(block, 0, out, offset, Math.min(block.length, length - offset));
        }
        return out;
    }

    public static byte[] hmac(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key, "HmacSHA256"));
        return mac.doFinal(data);
    }

    /** Base64 AES/CBC/PKCS5 ciphertext opened with key and IV (the securePassthrough replies). */
    public static byte[] aesDecrypt(byte[] key, byte[] iv, String encoded) throws GeneralSecurityException {
        return AppUiUtils.decryptAes(key, iv, encoded);
    }
}
