package unnamed;

import java.util.List;

/**
 * What account.bin holds, as AccountKeyStore.readAccount decodes it: the handshake shares (V2
 * first), and from a version 2 file the camera password digests and the passthrough credentials.
 */
public final class AccountState {
    public final List<SecretShare> shares;
    public final AesParams aesParams;
    public final Credentials credentials;

    /** The byte is the selector of the compiled class it was merged into. */
    public AccountState(List<SecretShare> shares, AesParams aesParams, Credentials credentials, byte kind) {
        this.shares = shares;
        this.aesParams = aesParams;
        this.credentials = credentials;
    }
}
