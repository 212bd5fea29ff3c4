package unnamed;

/**
 * What a SPAKE2+ exchange gives the client: its share X and confirmation, the shared key for the
 * session keys, and userConfirmKey, the key that checks dev_confirm.
 */
public final class PakeKeys {
    public byte[] shareU;
    public byte[] confirmU;
    public byte[] sharedKey;
    public byte[] userConfirmKey;

    /** The int is the default-argument marker of the compiled constructor call. */
    public PakeKeys(int defaults) {
    }
}
