package unnamed;

/**
 * One passthrough session (CloudClient): the AES key and IV the device sent in the handshake, its
 * session cookie, the login_device token, and the wall-clock milliseconds after which it is
 * renewed.
 */
public final class Session {
    public byte[] key;
    public byte[] iv;
    public String cookie;
    public String token;
    public long expiresAt;
}
