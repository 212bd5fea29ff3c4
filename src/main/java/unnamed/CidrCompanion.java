/*
 * Companion of Ipv4Cidr. parse reads a range typed as a.b.c.d/n with Ipv4Cidr.cidrPattern; the
 * base becomes the block's first address, so 192.168.10.77/30 is the block 192.168.10.76/30.
 */
package unnamed;

import java.util.List;
import kotlin.text.MatchResult;

public final class CidrCompanion {
    // Null when the text is not such a range, an octet is over 255 or the prefix over 32.
    public final Ipv4Cidr parse(String text) {
        MatchResult match = Ipv4Cidr.cidrPattern.matchEntire(text.trim());
        if (match == null) {
            return null;
        }
        List<String> groups = match.getGroupValues();
        long address = 0L;
        for (int i = 1; i <= 4; i++) {
            int octet = Integer.parseInt(groups.get(i));
            if (octet > 255) {
                return null;
            }
            address = (address << 8) | octet;
        }
        int prefix = Integer.parseInt(groups.get(5));
        if (prefix > 32) {
            return null;
        }
        Ipv4Cidr cidr = new Ipv4Cidr();
        cidr.baseAddress = address & (0xFFFFFFFFL << (32 - prefix)) & 0xFFFFFFFFL;
        cidr.prefixLength = prefix;
        return cidr;
    }
}
