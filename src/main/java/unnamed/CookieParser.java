package unnamed;

/** CloudClient's companion; none of its members are called. */
public final class CookieParser {
}
