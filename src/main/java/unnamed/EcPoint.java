package unnamed;

import java.math.BigInteger;
import java.util.Objects;

/**
 * An affine point on P-256: a is x and b is y; null stands for the point at infinity. Two points
 * with the same coordinates are equal, which P256Curve.add2 relies on to tell doubling apart from
 * adding.
 */
public class EcPoint {
    public BigInteger a;
    public BigInteger b;

    @Override
    public boolean equals(Object other) {
        return other instanceof EcPoint && Objects.equals(a, ((EcPoint) other).a) && Objects.equals(b, ((EcPoint) other).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
