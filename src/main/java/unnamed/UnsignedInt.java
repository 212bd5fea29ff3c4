/*
 * Wraps an int that is read as an unsigned 32-bit value when it is printed and compared.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedInt implements Comparable {
    public int bits;

    @Override
    public String toString() {
        // Widening to long and masking with 0xFFFFFFFF gives a value from 0 to 4294967295; bits of
        // -1 print as 4294967295.
        return String.valueOf((long) this.bits & 4294967295L);
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.bits);
    }

    @Override
    public boolean equals(Object other) {
        int bits = this.bits;
        return other instanceof UnsignedInt && bits == ((UnsignedInt) other).bits;
    }

    @Override
    public int compareTo(Object other) {
        // Example: bits -1 against 1 become 0x7FFFFFFF and 0x80000001 after the flip, so -1 ranks
        // above 1, as 4294967295 should.
        int otherBits = ((UnsignedInt) other).bits;
        // Flipping the sign bit turns an unsigned comparison into a signed one
        return Intrinsics.compare(this.bits ^ 0x80000000, otherBits ^ 0x80000000);
    }

}
