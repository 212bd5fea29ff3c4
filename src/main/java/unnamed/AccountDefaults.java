package unnamed;

/** AccountKeyStore's companion; it holds nothing. */
public final class AccountDefaults {
}
