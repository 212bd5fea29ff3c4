/*
 * Tests the sealed account file in noBackupFilesDir/account.bin, with the keystore provider
 * installed again before each test. The tests save an account through AccountWriter, read it back
 * as hashes and an optional password, clear it, and check that damaged or unreadable files count
 * as no account. open wires an AccountKeyStore by hand, and the flows it pairs let the assertions
 * follow the store's state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import kotlinx.coroutines.flow.StateFlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import standin.AndroidKeyStoreProvider;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountKeyStoreTest {
    private File file;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        file = new File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "account.bin");
        // Each test starts without an account file.
        file.delete();
    }

    /** Set up as the app's start sets it up, on noBackupFilesDir/account.bin. */
    static AccountKeyStore open(File file) {
        AccountKeyStore store = new AccountKeyStore();
        store.cacheFile = file;
        // Each assignment makes two fields share one flow, so either name sees the same value;
        // loggedIn starts from whether the file exists.
        store.loggedInFlow = store.statusFlow = StateFlowKt.MutableStateFlow(file.exists());
        store.hasTokenFlow = store.busyFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        store.hasSecretFlow = store.errorFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        return store;
    }

    private static byte[] hash(String algorithm, String text) throws Exception {
        return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void savedAccountIsReadBackAndLogoutClearsIt() throws Exception {
        AccountKeyStore store = open(file);
        assertTrue(AccountWriter.save(store, "ann@example.com", "pa55word", true));
        assertEquals(Boolean.TRUE, store.loggedInFlow.getValue());

        AccountKeyStore reopened = open(file);
        AccountSnapshot snapshot = reopened.loadAccountState();
        assertTrue(snapshot.loggedIn);
        // The snapshot holds derived values: SHA-256 of the password as key, MD5 of it as iv,
        // SHA-1 of the email and of the password, plus the plain password because save was told to
        // keep it.
        assertArrayEquals(hash("SHA-256", "pa55word"), snapshot.aesParams.key);
        assertArrayEquals(hash("MD5", "pa55word"), snapshot.aesParams.iv);
        assertArrayEquals(hash("SHA-1", "ann@example.com"), snapshot.credentials.username);
        assertArrayEquals(hash("SHA-1", "pa55word"), snapshot.credentials.secondPassword);
        assertEquals("pa55word", snapshot.credentials.password);
        assertEquals(ShareVersion.V2, reopened.readAccount().shares.get(0).version);
        assertEquals(Boolean.TRUE, reopened.loggedInFlow.getValue());
        assertEquals(Boolean.TRUE, reopened.hasTokenFlow.getValue());
        assertEquals(Boolean.TRUE, reopened.hasSecretFlow.getValue());

        // Clearing must remove the file, the tapoctrl_account keystore alias and the cached state,
        // and it turns the flows false.
        reopened.clearAccount();
        assertFalse(file.exists());
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        assertFalse(keyStore.containsAlias("tapoctrl_account"));
        assertNull(reopened.cachedState);
        assertFalse(reopened.loadAccountState().loggedIn);
        assertEquals(Boolean.FALSE, reopened.loggedInFlow.getValue());
        assertEquals(Boolean.FALSE, reopened.hasTokenFlow.getValue());
    }

    @Test
    public void savingAgainReplacesTheCachedAccountAndKeepsNoPasswordUnlessAsked() throws Exception {
        AccountKeyStore store = open(file);
        assertTrue(AccountWriter.save(store, "ann@example.com", "first", true));
        assertEquals("first", store.readAccount().credentials.password);
        // Saving again with false replaces the account: the new password's hash is kept, the
        // password is not, and hasTokenFlow turns false.
        assertTrue(AccountWriter.save(store, "ann@example.com", "second", false));
        AccountState state = store.readAccount();
        assertArrayEquals(hash("SHA-1", "second"), state.credentials.secondPassword);
        assertNull(state.credentials.password);
        assertEquals(Boolean.FALSE, store.hasTokenFlow.getValue());
    }

    @Test
    public void unreadableFilesCountAsNoAccount() throws Exception {
        assertTrue(AccountWriter.save(open(file), "ann@example.com", "pa55word", true));
        byte[] sealed = Files.readAllBytes(file.toPath());

        // Each of three damaged forms must read as no account: one byte flipped, the first byte
        // set to 3, and the file cut to 76 bytes; hasSecretFlow keeps the value open gave it.
        byte[] tampered = sealed.clone();
        tampered[40] ^= 1;
        byte[] unknownVersion = sealed.clone();
        unknownVersion[0] = 3;
        for (byte[] content : new byte[][] {tampered, unknownVersion, java.util.Arrays.copyOf(sealed, 76)}) {
            Files.write(file.toPath(), content);
            AccountKeyStore store = open(file);
            assertNull(store.readAccount());
            assertFalse(store.loadAccountState().loggedIn);
            assertEquals(Boolean.TRUE, store.hasSecretFlow.getValue());
        }

        // A file sealed with a key the keystore no longer holds.
        Files.write(file.toPath(), sealed);
        // Installing the provider again drops the key, so the intact file can no longer be opened.
        AndroidKeyStoreProvider.install();
        assertNull(open(file).readAccount());
    }
}
