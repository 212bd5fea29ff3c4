package unnamed;

/** After the hashed login: calls go as plain JSON. */
public final class PassthroughSession extends LoginSession {
}
