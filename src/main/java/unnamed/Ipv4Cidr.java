/*
 * IPv4 block given as a base address held in a long and a prefix length. getRange works out the
 * usable host addresses. toAddresses walks that range and packs the low 32 bits of each long into
 * four bytes to build Inet4Address objects.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.ranges.LongRange;
import kotlin.text.Regex;

public final class Ipv4Cidr {
    public long baseAddress;
    public int prefixLength;

    public final LongRange getRange() {
        // Block size is 2 to the power of the host bits, so prefix 24 gives 256 addresses.
        int host = 32 - prefixLength;
        long size = 1L << host;
        long base = baseAddress;

        // Prefixes 31 and 32 keep every address: /32 gives only base to base, and /31 gives base
        // to base+1.
        if (prefixLength >= 31) {
            long end = base + size;

            if (end > Long.MIN_VALUE) {
                return new LongRange(base, end - 1L);
            }
        } else {
            // Example: prefix 24 on base b gives b+1 to b+254.
            long first = base + 1L;
            long end = base + size;

            // Network and broadcast addresses are left out.
            if (end - 1L > Long.MIN_VALUE) {
                return new LongRange(first, end - 2L);
            }
        }

        return LongRange.Companion.getEMPTY();
    }

    public final ArrayList toAddresses() {
        try {
            LongRange range = getRange();
            // The initial capacity is the range size, or 10 when that size cannot be taken.
            ArrayList addresses = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();

            while (iterator.hasNext()) {
                long current = ((LongIterator) iterator).nextLong();

                // Only the low 32 bits are used, with the most significant byte first.
                InetAddress address = InetAddress.getByAddress(new byte[]{
                        (byte) (current >> 24),
                        (byte) (current >> 16),
                        (byte) (current >> 8),
                        (byte) current
                });

                Inet4Address inet4Address = (Inet4Address) address;
                addresses.add(inet4Address);
            }

            return addresses;
        } catch (Throwable thrown) {
            // Any failure, such as one thrown by getByAddress, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final CidrCompanion Companion = new CidrCompanion();
    public static final Regex cidrPattern = new Regex(
            "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})/(\\d{1,2})$"
    );
    public static final List privateRanges = ArrayLists.listOf(
            new Pair(167772160L, 8),
            new Pair(2886729728L, 12),
            new Pair(3232235520L, 16),
            new Pair(1681915904L, 10)
    );
}
