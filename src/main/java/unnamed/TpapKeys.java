package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Keys of a TPAP session: AES-128 key, 12-byte IV (its first 8 bytes prefix each nonce), next sequence number. */
public final class TpapKeys {
    public byte[] key;
    public byte[] iv;
    public int seq;

    /** The int is the default-argument marker of the compiled constructor call. */
    public TpapKeys(int defaults) {
    }

    /**
     * Opens a reply to the request sent with seq: the body is CCM ciphertext followed by the
     * 16-byte tag, under the nonce iv[0..8] + seq. A wrong tag throws AEADBadTagException.
     */
    public byte[] decrypt(int seq, byte[] body) throws GeneralSecurityException {
        if (body.length < 16) {
            throw new AEADBadTagException("short reply");
        }
        byte[] nonce = ByteBuffer.allocate(12).put(iv, 0, 8).putInt(seq).array();
        Cipher ecb = Cipher.getInstance("AES/ECB/NoPadding");
        ecb.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        CcmCipher ccm = new CcmCipher((byte) 12);
        ccm.cipher = ecb;
        byte[] plain = CryptoUtils.ccmEncrypt(ccm, nonce, Arrays.copyOf(body, body.length - 16));
        byte[] mac = CryptoUtils.ccmMac(ccm, nonce, plain);
        byte[] mask = ccm.encryptBlock(CryptoUtils.counterBlock(0, nonce));
        for (int i = 0; i < 16; i++) {
            mac[i] ^= mask[i];
        }
        if (!MessageDigest.isEqual(mac, Arrays.copyOfRange(body, body.length - 16, body.length))) {
            throw new AEADBadTagException("tag mismatch");
        }
        return plain;
    }
}
