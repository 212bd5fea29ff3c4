/*
 * Checks P256Curve's point arithmetic, its SEC1 point encoding and its fixed-width scalar
 * encoding. The results are compared with fixed values and with Bouncy Castle's P-256 as an
 * independent reference. EcPoint holds the x coordinate in field a and y in field b. A null result
 * stands for the point at infinity and for any encoding that decodePoint refuses.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigInteger;
import java.util.Arrays;
import org.bouncycastle.asn1.x9.ECNamedCurveTable;
import org.junit.Test;

public class P256CurveTest {
    private static final BigInteger K = new BigInteger("C9AFA9D845BA75166B5C215767B1D6934E50C3DB36E89B127B8A622B120F6721", 16);

    /** Job 4: SEC1 round trip (both forms), a point off the curve refused, k·G two ways. */
    @Test
    public void pointArithmetic() {
        EcPoint kG = P256Curve.multiply2(K, P256Curve.generator);
        byte[] encoded = P256Curve.encodePoint(kG);
        assertEquals(65, encoded.length);
        assertEquals(kG, P256Curve.decodePoint(encoded));
        byte[] compressed = new byte[33];
        // The compressed form is prefix 2 for even y or 3 for odd y, followed by the 32 x bytes at
        // positions 1 to 32 of the uncompressed form.
        compressed[0] = (byte) (kG.b.testBit(0) ? 3 : 2);
        System.arraycopy(encoded, 1, compressed, 1, 32);
        assertEquals(kG, P256Curve.decodePoint(compressed));

        byte[] offCurve = encoded.clone();
        // Flipping the lowest bit of y gives coordinates that no longer satisfy the curve
        // equation, so decodePoint returns null instead of a point.
        offCurve[64] ^= 1;
        assertNull(P256Curve.decodePoint(offCurve));

        // k·G by an independent implementation, and as (k-1)·G + G
        byte[] reference = ECNamedCurveTable.getByName("P-256").getG().multiply(K).normalize().getEncoded(false);
        // The encoding must match the reference byte for byte: 0x04, then x, then y, 65 bytes in
        // all.
        assertArrayEquals(reference, encoded);
        assertEquals(kG, P256Curve.add2(P256Curve.multiply2(K.subtract(BigInteger.ONE), P256Curve.generator), P256Curve.generator));
    }

    @Test
    public void addOfEqualPointsDoublesAndOppositePointsGiveInfinity() {
        EcPoint copy = new EcPoint();
        copy.a = P256Curve.generator.a;
        copy.b = P256Curve.generator.b;
        // A separate object with equal coordinates makes add2 take its doubling path, giving 2·G.
        assertEquals(P256Curve.multiply2(BigInteger.TWO, P256Curve.generator), P256Curve.add2(P256Curve.generator, copy));
        EcPoint negated = new EcPoint();
        negated.a = copy.a;
        // p − y is the negation of G, so adding it to G gives infinity.
        negated.b = P256Curve.prime.subtract(copy.b);
        assertNull(P256Curve.add2(copy, negated));
        // Multiplying G by the group order also gives infinity.
        assertNull(P256Curve.multiply2(P256Curve.order, P256Curve.generator));
    }

    @Test
    public void badEncodingsAreRefused() {
        byte[] xTooLarge = new byte[33];
        // A prefix of 2 with an all-0xff x is an x that lies above the field prime, so it is
        // refused.
        xTooLarge[0] = 2;
        Arrays.fill(xTooLarge, 1, 33, (byte) 0xff);
        assertNull(P256Curve.decodePoint(xTooLarge));
        // 64 bytes is neither the 33-byte nor the 65-byte length.
        assertNull(P256Curve.decodePoint(new byte[64]));
        byte[] wrongPrefix = P256Curve.encodePoint(P256Curve.generator);
        wrongPrefix[0] = 5;
        assertNull(P256Curve.decodePoint(wrongPrefix));
        // scalars are written as 32 bytes, shorter ones padded, a sign byte dropped
        assertEquals(32, P256Curve.toFixedBytes(BigInteger.ONE).length);
        assertEquals(32, P256Curve.toFixedBytes(P256Curve.order).length);
    }
}
