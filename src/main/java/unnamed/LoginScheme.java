package unnamed;

/** The camera login that discovery or a login step settled on. */
public enum LoginScheme {
    TPAP,
    HASHED,
    SECURE
}
