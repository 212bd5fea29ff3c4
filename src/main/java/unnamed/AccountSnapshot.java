package unnamed;

/** AccountKeyStore.loadAccountState's answer: logged in or not, and the parts the clients log in with. */
public final class AccountSnapshot {
    public boolean loggedIn;
    public Credentials credentials;
    public AesParams aesParams;
}
