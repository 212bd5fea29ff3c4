package unnamed;

/** The name TapoAuthClient uses for P256Curve. */
public abstract class EcMath extends P256Curve {
}
