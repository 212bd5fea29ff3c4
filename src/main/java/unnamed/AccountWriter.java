package unnamed;

import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;

import javax.crypto.Cipher;
import kotlin.text.Charsets;

/**
 * Writes account.bin for AccountKeyStore (what SaveRequest does when the account screen saves):
 * every part AccountKeyStore reads is derived from the e-mail and password, the way the client
 * that uses it logs in, and sealed in AccountKeyStore's layout with its keystore key. Version 2
 * plaintext: V2 share (32) | V1 share (16) | AesParams iv (16) | AesParams key (32) | username
 * (20) | secondPassword (20) | token length (2, big-endian) | token.
 */
public final class AccountWriter {
    /**
     * Returns true when the file is written and reads back. keepSignedIn keeps the plain password
     * as the token, for the passthrough login's first variant; without it the token is empty.
     */
    public static boolean save(AccountKeyStore store, String email, String password, boolean keepSignedIn) {
        byte[] user = email.getBytes(Charsets.UTF_8);
        byte[] secret = password.getBytes(Charsets.UTF_8);
        byte[] plain = null;
        try {
            byte[] token = keepSignedIn ? secret : new byte[0];
            ByteBuffer buffer = ByteBuffer.allocate(138 + token.length);
            // Handshake shares (SecureApiClient): V2 hashes the SHA-1 digests of both, V1 the MD5 digests.
            buffer.put(HashUtils.digest("SHA-256", HashUtils.digest("SHA-1", user), HashUtils.digest("SHA-1", secret)));
            buffer.put(HashUtils.digest("MD5", HashUtils.digest("MD5", user), HashUtils.digest("MD5", secret)));
            // Camera password digests (TapoAuthClient): iv is MD5, key SHA-256 of the password.
            buffer.put(HashUtils.digest("MD5", secret));
            buffer.put(HashUtils.digest("SHA-256", secret));
            // Passthrough login (CloudClient): SHA-1 of the e-mail and of the password, then the token.
            buffer.put(HashUtils.digest("SHA-1", user));
            buffer.put(HashUtils.digest("SHA-1", secret));
            buffer.putShort((short) token.length);
            buffer.put(token);
            plain = buffer.array();
            synchronized (store) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The keystore key requires randomized encryption, so the cipher picks the 12-byte IV.
                cipher.init(Cipher.ENCRYPT_MODE, store.getSecretKey());
                byte[] iv = cipher.getIV();
                Files.write(store.cacheFile.toPath(), ByteBuffer.allocate(1 + iv.length + plain.length + 16)
                        .put((byte) 2).put(iv).put(cipher.doFinal(plain)).array());
                store.cachedState = null;
            }
        } catch (Exception exception) {
            return false;
        } finally {
            if (plain != null) Arrays.fill(plain, (byte) 0);
        }
        if (store.readAccount() == null) return false;
        store.loggedInFlow.setValue(Boolean.TRUE);
        return true;
    }
}
