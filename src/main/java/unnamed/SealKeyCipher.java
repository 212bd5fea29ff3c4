/*
 * AES-GCM for data at rest: encrypt / decrypt seal bytes with a given key (the data key; the IV
 * leads the result), and wrap / unwrap keep the data key itself sealed by a key in the Android
 * keystore. DeviceController.kt calls it Sealer.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SealKeyCipher {
    public static final String ALIAS = "tapoctrl_data_key";

    /** IV (12 bytes) followed by the GCM ciphertext and tag. */
    public static byte[] encrypt(Key key, byte[] plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] iv = cipher.getIV();
        byte[] sealed = cipher.doFinal(plain);
        return ByteBuffer.allocate(iv.length + sealed.length).put(iv).put(sealed).array();
    }

    /** Throws when the key is wrong or the data damaged. */
    public static byte[] decrypt(Key key, byte[] sealed) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, sealed, 0, 12));
        return cipher.doFinal(sealed, 12, sealed.length - 12);
    }

    public byte[] wrap(SecretKey dataKey) throws GeneralSecurityException, java.io.IOException {
        return encrypt(keystoreKey(true), dataKey.getEncoded());
    }

    public SecretKey unwrap(byte[] wrapped) throws GeneralSecurityException, java.io.IOException {
        SecretKey keystoreKey = keystoreKey(false);
        if (keystoreKey == null) {
            throw new GeneralSecurityException("no keystore key");
        }
        byte[] raw = decrypt(keystoreKey, wrapped);
        try {
            return new SecretKeySpec(raw, "AES");
        } finally {
            Arrays.fill(raw, (byte) 0);
        }
    }

    private static SecretKey keystoreKey(boolean create) throws GeneralSecurityException, java.io.IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(ALIAS, null);
        if (entry instanceof KeyStore.SecretKeyEntry) {
            return ((KeyStore.SecretKeyEntry) entry).getSecretKey();
        }
        if (!create) {
            return null;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3: encrypt and decrypt.
        generator.init(new KeyGenParameterSpec.Builder(ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).build());
        return generator.generateKey();
    }
}
