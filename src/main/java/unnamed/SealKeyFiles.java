/*
 * The data key that seals the saved device list, kept in keyFile wrapped by the cipher's keystore
 * key. A new key is written to tempFile first and then moved over keyFile, so a crash never leaves
 * half a key. A key file that can't be unwrapped (its keystore key is gone, or the file is damaged)
 * is moved aside to unreadableFile rather than deleted.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public final class SealKeyFiles implements SealKeyProvider {
    public SealKeyCipher cipher;
    public File keyFile;
    public File tempFile;
    public File unreadableFile;

    /**
     * Returns the stored key, making one on first use. An unreadable key file is moved to
     * unreadableFile; then null is returned, or with recreate a new key is made in its place.
     */
    @Override
    public synchronized SecretKey getKey(boolean recreate) {
        try {
            if (keyFile.exists()) {
                try {
                    return cipher.unwrap(Files.readAllBytes(keyFile.toPath()));
                } catch (Exception e) {
                    Files.move(keyFile.toPath(), unreadableFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    if (!recreate) {
                        return null;
                    }
                }
            }
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            Files.write(tempFile.toPath(), cipher.wrap(key));
            Files.move(tempFile.toPath(), keyFile.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
            return key;
        } catch (IOException | java.security.GeneralSecurityException e) {
            return null;
        }
    }
}
