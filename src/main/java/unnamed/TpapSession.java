package unnamed;

/** After the SPAKE2+ login: calls go AES-128-CCM; the session is dropped at expiresAt (ms). */
public final class TpapSession extends LoginSession {
    public TpapKeys keys;
    public long expiresAt;
}
