package unnamed;

/** The name P256Curve builds its points under: an EcPoint. */
public final class ui1 extends EcPoint {
}
