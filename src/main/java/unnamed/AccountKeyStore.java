/*
 * Keeps account data in a file encrypted with an AES-GCM key held in the Android keystore under
 * the alias tapoctrl_account. readAccount decrypts and parses the file once, caches the result in
 * cachedState, and publishes on the state flows whether a token and AES parameters exist.
 * loadAccountState wraps the result in an AccountSnapshot. getSecretKey reuses the stored key or
 * creates one, trying StrongBox first when strongBoxPreferred is set. clearAccount removes the
 * cache, the file and the key, and it is synchronized with readAccount so the two never
 * interleave.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import kotlin.ResultKt;
import kotlin.io.FilesKt;

public final class AccountKeyStore {
    private static final AccountDefaults Companion = new AccountDefaults();
    public File cacheFile;
    public boolean strongBoxPreferred;
    /**
     * Holds the decoded state from the last successful read; readAccount returns it without
     * touching disk until clearAccount resets it.
     */
    public AccountState cachedState;
    public MutableStateFlow loggedInFlow;
    public MutableStateFlow busyFlow;
    public MutableStateFlow hasTokenFlow;
    public MutableStateFlow errorFlow;
    public MutableStateFlow hasSecretFlow;
    public MutableStateFlow statusFlow;

    public final SecretKey getSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry("tapoctrl_account", null);
        // An entry under the alias that is not a secret key is treated as absent, which causes a
        // new key to be generated.
        KeyStore.SecretKeyEntry secretKeyEntry = entry instanceof KeyStore.SecretKeyEntry ? (KeyStore.SecretKeyEntry)entry : null;
        if (secretKeyEntry != null) {
            return secretKeyEntry.getSecretKey();
        }
        if (!this.strongBoxPreferred) return AccountKeyStore.generateAccountKey(false);
        // Try a StrongBox-backed key first and fall back to a regular one on failure.
        Object result;
        try {
            result = AccountKeyStore.generateAccountKey(true);
        } catch (Throwable throwable) {
            // A failure is wrapped by ResultKt.createFailure; when vt1.a reports it, a key without StrongBox is
            // generated instead.
            result = ResultKt.createFailure(throwable);
        }
        return (SecretKey) (vt1.a(result) != null ? AccountKeyStore.generateAccountKey(false) : result);
    }

    public final AccountSnapshot loadAccountState() {
        AccountState accountState = this.readAccount();
        // Logged in means readAccount returned a state; a missing, short or undecryptable file
        // gives false, with null credentials and AES parameters.
        boolean loggedIn = accountState != null;
        Credentials credentials = accountState != null ? accountState.credentials : null;
        AesParams aesParams = accountState != null ? accountState.aesParams : null;
        AccountSnapshot accountSnapshot = new AccountSnapshot();
        accountSnapshot.loggedIn = loggedIn;
        accountSnapshot.credentials = credentials;
        accountSnapshot.aesParams = aesParams;
        VarHandle.storeStoreFence();
        return accountSnapshot;
    }

    public final synchronized void clearAccount() {
        // The cache is dropped first so that a later readAccount cannot return the old state.
        // Keystore errors while deleting the key are ignored, and loggedInFlow turns false only
        // after that attempt.
        this.cachedState = null;
        this.cacheFile.delete();
        this.hasTokenFlow.setValue(Boolean.FALSE);
        this.hasSecretFlow.setValue(Boolean.TRUE);
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("tapoctrl_account");
        }
        catch (Exception exception) {
            // empty catch block
        }
        this.loggedInFlow.setValue(Boolean.FALSE);
    }

    public final synchronized AccountState readAccount() {
        AccountState accountState = this.cachedState;
        if (accountState != null) {
            return accountState;
        }
        if (!this.cacheFile.exists()) {
            return null;
        }
        AccountState result = null;
        try {
            byte[] blob = FilesKt.readBytes(this.cacheFile);
            // 77 is the least that can hold the version byte, the 12-byte IV, 48 bytes of share
            // data and the 16-byte GCM tag: 1 + 12 + 48 + 16.
            if (blob.length < 77) {
                return null;
            }
            byte version = blob[0];
            if (version != 1 && version != 2) {
                return null;
            }
            // File layout: version byte, 12-byte GCM IV, then the encrypted payload.
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 decrypts, using a 128-bit tag and the 12-byte IV read from offset 1 of the
            // blob.
            cipher.init(2, this.getSecretKey(), new GCMParameterSpec(128, blob, 1, 12));
            // Ciphertext and tag start at offset 13; a wrong key or altered data throws, and the
            // catch below turns that into a null result.
            byte[] byArray = cipher.doFinal(blob, 12 + 1, blob.length - (12 + 1));
            SecretShare[] shares = new SecretShare[2];
            SecretShare shareV2 = new SecretShare();
            shareV2.version = ShareVersion.V2;
            // Plaintext bytes 0 to 32 feed the V2 share and bytes 32 to 48 feed the V1 share,
            // going by the offsets passed to ArraysKt.copyOfRange.
            shareV2.data = ArraysKt.copyOfRange(byArray, 0, 32);
            shares[0] = shareV2;
            SecretShare shareV1 = new SecretShare();
            shareV1.version = ShareVersion.V1;
            shareV1.data = ArraysKt.copyOfRange(byArray, 32, 48);
            shares[1] = shareV1;
            List shareList = ArraysKt.filterNotNull(shares);
            AesParams aesParams;
            Credentials credentials;
            // Version 1, or version 2 with fewer than 138 bytes, yields the shares only. The
            // version 2 layout is: IV at 48, key at 64, two 20-byte credential parts at 96 and
            // 116, token length at 136, and the token from 138.
            if (version == 2 && byArray.length >= 138) {
                aesParams = new AesParams();
                aesParams.iv = ArraysKt.copyOfRange(byArray, 48, 64);
                aesParams.key = ArraysKt.copyOfRange(byArray, 64, 96);
                byte[] firstPart = ArraysKt.copyOfRange(byArray, 96, 116);
                byte[] secondPart = ArraysKt.copyOfRange(byArray, 116, 136);
                // Big-endian 16-bit length of the optional token that follows at offset 138.
                int tokenLength = (byArray[136] & 0xFF) << 8 | byArray[137] & 0xFF;
                String token;
                // The token is kept only when its length is positive and fits; for example, a
                // length of 10 in a 140-byte plaintext needs 148 bytes, so token stays null.
                if (tokenLength > 0 && 138 + tokenLength <= byArray.length) {
                    Charset charset = Charsets.UTF_8;
                    token = new String(byArray, 138, tokenLength, charset);
                } else {
                    token = null;
                }
                credentials = new Credentials(firstPart, secondPart, token);
            } else {
                aesParams = null;
                credentials = null;
            }
            // The decrypted buffer is zeroed once every field has been taken from it.
            Arrays.fill(byArray, 0, byArray.length, (byte)0);
            AccountState state = this.cachedState = new AccountState(shareList, aesParams, credentials, (byte) 2);
            Boolean hasToken = (credentials != null ? credentials.password : null) != null;
            // The flows change only after a successful parse, so a failed read leaves them as they
            // were.
            this.hasTokenFlow.setValue(hasToken);
            Boolean hasSecret = aesParams != null;
            this.hasSecretFlow.setValue(hasSecret);
            result = state;
        }
        catch (Exception exception) {
            // unreadable or undecryptable data is treated as no account
        }
        return result;
    }

    public static final SecretKey generateAccountKey(boolean strongBox) throws InvalidAlgorithmParameterException,
    NoSuchAlgorithmException, NoSuchProviderException{
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt and decrypt. The key is 256-bit AES for GCM without padding,
        // requires randomized encryption, and is saved under the same alias that getSecretKey
        // looks up.
        keyGenerator.init(new KeyGenParameterSpec.Builder("tapoctrl_account", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).setRandomizedEncryptionRequired(true).setIsStrongBoxBacked(strongBox).build());
        SecretKey secretKey = keyGenerator.generateKey();
        return secretKey;
    }
}
