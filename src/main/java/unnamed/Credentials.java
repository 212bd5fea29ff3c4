package unnamed;

/**
 * The passthrough login (CloudClient): username is SHA-1 of the e-mail and secondPassword SHA-1 of
 * the password (sent as hex), password the plain password, kept only when the account is saved
 * with "keep signed in" (null otherwise).
 */
public final class Credentials {
    public final byte[] username;
    public final byte[] secondPassword;
    public final String password;

    public Credentials(byte[] username, byte[] secondPassword, String password) {
        this.username = username;
        this.secondPassword = secondPassword;
        this.password = password;
    }
}
