package unnamed;

/** One handshake secret of the account; version says which proof SecureApiClient builds with it. */
public final class SecretShare {
    public ShareVersion version;
    public byte[] data;
}
