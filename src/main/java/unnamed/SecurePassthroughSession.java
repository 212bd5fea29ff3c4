package unnamed;

/** After the two-step nonce login: calls go AES-CBC inside securePassthrough. */
public final class SecurePassthroughSession extends LoginSession {
    public SecureSessionKeys keys;
}
