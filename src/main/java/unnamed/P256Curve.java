/*
 * Arithmetic on the curve y² = x³ + ax + b over the prime field, with a = p − 3. Points travel as
 * EcPoint with x in a and y in b, and null stands for the point at infinity. decodePoint turns
 * 65-byte uncompressed or 33-byte compressed input into a checked point, add2 adds two points,
 * multiply2 builds scalar multiples from add2, and encodePoint writes the uncompressed form that
 * decodePoint reads back.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public abstract class P256Curve {
    public static final BigInteger prime = new BigInteger(
            "FFFFFFFF00000001000000000000000000000000FFFFFFFFFFFFFFFFFFFFFFFF",
            16
    );
    public static final BigInteger order = new BigInteger(
            "FFFFFFFF00000000FFFFFFFFFFFFFFFFBCE6FAADA7179E84F3B9CAC2FC632551",
            16
    );
    public static final BigInteger aCoefficient = prime.subtract(BigInteger.valueOf(3));
    public static final BigInteger bCoefficient = new BigInteger(
            "5AC635D8AA3A93E7B3EBBD55769886BC651D06B0CC53B0F63BCE3C3E27D2604B",
            16
    );
    public static final EcPoint generator;

    static {
        EcPoint point = new EcPoint();
        point.a = new BigInteger("6B17D1F2E12C4247F8BCE6E563A440F277037D812DEB33A0F4A13945D898C296", 16);
        point.b = new BigInteger("4FE342E2FE1A7F9B8EE7EB4A7C0F9E162BCE33576B315ECECBB6406837BF51F5", 16);
        VarHandle.storeStoreFence();
        generator = point;
    }

    /**
     * toByteArray is two's complement, so a value whose top bit is set comes back as 33 bytes with
     * a leading zero sign byte; only the last 32 bytes are kept. Shorter results are left-padded
     * with zeros, so a value of 1 becomes 31 zero bytes followed by 0x01.
     */
    public static byte[] toFixedBytes(BigInteger self) {
        byte[] bytes = self.toByteArray();
        if (bytes.length == 32) {
            return bytes;
        } else if (bytes.length > 32) {
            return ArraysKt.copyOfRange(bytes, bytes.length - 32, bytes.length);
        } else {
            return ArraysKt.plus(new byte[32 - bytes.length], bytes);
        }
    }

    /**
     * Uncompressed layout: the 0x04 prefix, then 32-byte x and 32-byte y, 65 bytes in all.
     */
    public static byte[] encodePoint(EcPoint point) {
        return ArraysKt.plus(
                ArraysKt.plus(
                        new byte[]{4},
                        toFixedBytes(point.a)
                ),
                toFixedBytes(point.b)
        );
    }

    public static EcPoint decodePoint(byte[] bytes) {
        EcPoint point;
        if (bytes.length == 65 && bytes[0] == 4) {  // 65 = 1 (prefix) + 32 (x) + 32 (y)
            byte[] xBytes = ArraysKt.copyOfRange(bytes, 1, 33);
            BigInteger x = new BigInteger(1, xBytes);
            byte[] yBytes = ArraysKt.copyOfRange(bytes, 33, 65);
            BigInteger y = new BigInteger(1, yBytes);
            point = new EcPoint();
            point.a = x;
            point.b = y;
        } else if (bytes.length == 33 && (bytes[0] == 2 || bytes[0] == 3)) {
            // Compressed form: recover y from x, the prefix gives its parity
            byte[] xBytes = ArraysKt.copyOfRange(bytes, 1, 33);
            BigInteger x = new BigInteger(1, xBytes);
            // An x at or above p is not a field element, so the input is rejected before any root
            // is taken.
            if (x.compareTo(prime) >= 0) {
                return null;
            }

            BigInteger rightSide = x.pow(3).add(aCoefficient.multiply(x)).add(bCoefficient).mod(prime);
            // Since p ends in hex F, p ≡ 3 mod 4 and raising to (p + 1) / 4 yields a square root
            // when one exists; if the right side is not a square, the result fails the on-curve
            // check below and null is returned.
            BigInteger y = rightSide.modPow(prime.add(BigInteger.ONE).shiftRight(2), prime);

            // Prefix 2 asks for an even y and prefix 3 for an odd one; p is odd, so p − y flips
            // the parity when the root found has the wrong one.
            if (y.testBit(0) != ((bytes[0] & 1) == 1)) {
                y = prime.subtract(y);
            }
            point = new EcPoint();
            point.a = x;
            point.b = y;
        } else {
            return null;
        }

        // Accept the point only if it lies on the curve
        EcPoint point1 = point;
        BigInteger x = point1.a;
        BigInteger y = point1.b;
        // The range check matters for uncompressed input, whose coordinates can be any 32-byte
        // values, including some at or above p.
        if (x.signum() >= 0 && x.compareTo(prime) < 0 && y.signum() >= 0 && y.compareTo(prime) < 0) {
            BigInteger ySquared = y.multiply(y).mod(prime);
            BigInteger rightSide = x.pow(3).add(aCoefficient.multiply(x)).add(bCoefficient).mod(prime);
            if (Intrinsics.areEqual(ySquared, rightSide)) {
                return point;
            }
        }
        return null;
    }

    /**
     * Double-and-add over the bits of the scalar, lowest first. The scalar is first reduced mod
     * the group order, so a negative value such as −1 becomes order − 1, and zero or any multiple
     * of the order returns null. Example with 5 (binary 101): bit 0 sets result to P and addend
     * becomes 2P; bit 1 is clear and addend becomes 4P; bit 2 adds 4P, giving 5P.
     */
    public static EcPoint multiply2(BigInteger scalar, EcPoint point) {
        scalar = scalar.mod(order);

        EcPoint result = null;
        EcPoint addend = point;

        while (scalar.signum() > 0) {
            if (scalar.testBit(0)) {
                result = add2(result, addend);
            }
            addend = add2(addend, addend);
            scalar = scalar.shiftRight(1);
        }

        return result;
    }

    /**
     * A null on either side is the identity, so the other point comes back as it is.
     */
    public static EcPoint add2(EcPoint self, EcPoint other) {
        if (self == null) {
            return other;
        }
        BigInteger x1 = self.a;
        BigInteger y1 = self.b;

        if (other == null) {
            return self;
        }
        BigInteger x2 = other.a;
        BigInteger y2 = other.b;

        // Equal x with y values summing to 0 mod p means the points are negatives of each other,
        // and their sum is infinity; this also covers doubling a point with y = 0, where the
        // tangent slope would need the inverse of zero.
        if (x1.equals(x2) && y1.add(y2).mod(prime).signum() == 0) {
            return null;
        }

        BigInteger slope;
        if (self.equals(other)) {
            // Doubling uses the tangent slope (3x² + a) / (2y) mod p.
            slope = BigInteger.valueOf(3).multiply(x1).multiply(x1).add(aCoefficient)
                    .multiply(y1.shiftLeft(1).modInverse(prime))
                    .mod(prime);
        } else {
            // Distinct points use the chord slope (y2 − y1) / (x2 − x1) mod p.
            slope = y2.subtract(y1)
                    .multiply(x2.subtract(x1).mod(prime).modInverse(prime))
                    .mod(prime);
        }

        // BigInteger.mod never returns a negative value, so both new coordinates stay in [0, p).
        BigInteger x3 = slope.multiply(slope).subtract(x1).subtract(x2).mod(prime);
        BigInteger y3 = slope.multiply(x1.subtract(x3)).subtract(y1).mod(prime);
        EcPoint sum = new EcPoint();
        sum.a = x3;
        sum.b = y3;
        return sum;
    }
}
