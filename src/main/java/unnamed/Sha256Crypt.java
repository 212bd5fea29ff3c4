/*
 * Computes a crypt(3)-style SHA-256 password hash in one static call. The rounds count is clamped
 * and the salt cut; then a digest of password, salt and an alternate digest is stretched through
 * count rounds that mix byte sequences built from the password and the salt. The final 32 bytes
 * are written as 6-bit characters from ALPHABET, in the byte order ORDER gives, after the $5$
 * prefix, the optional rounds field and the salt. repeat builds the stretched sequences and append
 * builds the text form.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** crypt(3) SHA-256 ("$5$"): salt up to 16 characters, 5000 rounds unless given (kept within 1000..999999999). */
public final class Sha256Crypt {
    private static final String ALPHABET = "./0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int[] ORDER = {0, 10, 20, 21, 1, 11, 12, 22, 2, 3, 13, 23, 24, 4, 14, 15, 25, 5, 6, 16, 26, 27, 7, 17, 18, 28, 8, 9, 19, 29};

    /** Returns `$5$[rounds=N$]salt$hash`; rounds= is written only when roundsExplicit is true. */
    public static String hash(byte[] password, String salt, Integer rounds, boolean roundsExplicit) throws NoSuchAlgorithmException {
        // null gives 5000; 500 becomes 1000, and 2000000000 becomes 999999999.
        int count = rounds == null ? 5000 : Math.max(1000, Math.min(999999999, rounds));
        byte[] saltBytes = (salt.length() > 16 ? salt.substring(0, 16) : salt).getBytes(StandardCharsets.UTF_8);
        int length = password.length;
        byte[] alternate = HashUtils.digest(password, saltBytes, password);
        MessageDigest context = MessageDigest.getInstance("SHA-256");
        context.update(password);
        context.update(saltBytes);
        // A 40-byte password adds all 32 bytes of alternate, then 8 more.
        for (int left = length; left > 0; left -= 32) {
            context.update(alternate, 0, Math.min(32, left));
        }
        // One step per bit of length, lowest bit first: length 5, binary 101, adds alternate, then
        // password, then alternate.
        for (int left = length; left > 0; left >>= 1) {
            context.update((left & 1) != 0 ? alternate : password);
        }
        byte[] digest = context.digest();
        MessageDigest dp = MessageDigest.getInstance("SHA-256");
        for (int i = 0; i < length; i++) {
            dp.update(password);
        }
        byte[] pSequence = repeat(dp.digest(), length);
        MessageDigest ds = MessageDigest.getInstance("SHA-256");
        // The salt is hashed 16 plus the first digest byte times, so 16 to 271 times.
        for (int i = 0; i < 16 + (digest[0] & 0xff); i++) {
            ds.update(saltBytes);
        }
        byte[] sSequence = repeat(ds.digest(), saltBytes.length);
        for (int round = 0; round < count; round++) {
            MessageDigest step = MessageDigest.getInstance("SHA-256");
            boolean odd = (round & 1) != 0;
            step.update(odd ? pSequence : digest);
            // Round 0 hashes digest then pSequence; round 1 hashes pSequence, sSequence,
            // pSequence, then digest.
            if (round % 3 != 0) {
                step.update(sSequence);
            }
            if (round % 7 != 0) {
                step.update(pSequence);
            }
            step.update(odd ? digest : pSequence);
            digest = step.digest();
        }
        StringBuilder out = new StringBuilder("$5$");
        if (roundsExplicit) {
            out.append("rounds=").append(count).append('$');
        }
        out.append(new String(saltBytes, StandardCharsets.UTF_8)).append('$');
        // Ten groups of three bytes make 40 characters, and the last two bytes make 3 more, 43 in
        // all.
        for (int i = 0; i < ORDER.length; i += 3) {
            append(out, (digest[ORDER[i]] & 0xff) << 16 | (digest[ORDER[i + 1]] & 0xff) << 8 | digest[ORDER[i + 2]] & 0xff, 4);
        }
        append(out, (digest[31] & 0xff) << 8 | digest[30] & 0xff, 3);
        return out.toString();
    }

    private static void append(StringBuilder out, int value, int chars) {
        for (int c = 0; c < chars; c++) {
            // The lowest 6 bits come first: value 64 with 4 chars gives "./..".
            out.append(ALPHABET.charAt(value & 0x3f));
            value >>= 6;
        }
    }

    private static byte[] repeat(byte[] block, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(length);
        // A 32-byte block and length 40 give 32 bytes then 8; length 0 gives an empty array.
        for (int left = length; left > 0; left -= block.length) {
            out.write(block, 0, Math.min(block.length, left));
        }
        return out.toByteArray();
    }
}
