package unnamed;

/** A camera login that TapoAuthClient keeps between calls; stok is the token in each /stok=.../ds path. */
public abstract class LoginSession {
    public String stok;
}
