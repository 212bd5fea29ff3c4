/*
 * Hashes byte arrays as one continuous input: each part is fed in order to a fresh MessageDigest,
 * so digest(a, b) equals the hash of a followed by b.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A digest (SHA-256 unless named) over parts taken one after another. */
public final class HashUtils {
    public static byte[] digest(byte[]... parts) throws NoSuchAlgorithmException {
        return digest("SHA-256", parts);
    }

    public static byte[] digest(String algorithm, byte[]... parts) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
        // With no parts this gives the digest of empty input.
        for (byte[] part : parts) messageDigest.update(part);
        return messageDigest.digest();
    }
}
