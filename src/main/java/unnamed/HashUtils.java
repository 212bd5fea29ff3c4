package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** SHA-256 over parts taken one after another. */
public final class HashUtils {
    public static byte[] digest(byte[]... parts) throws NoSuchAlgorithmException {
        MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
        for (byte[] part : parts) sha256.update(part);
        return sha256.digest();
    }
}
