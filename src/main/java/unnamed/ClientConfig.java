package unnamed;

/** The object a client keeps as its lock. */
public final class ClientConfig {
}
