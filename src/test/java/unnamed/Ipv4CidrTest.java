package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.Inet4Address;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class Ipv4CidrTest {
    private static List<String> hosts(String range) {
        List<String> hosts = new ArrayList<>();
        for (Object address : Ipv4Cidr.Companion.parse(range).toAddresses()) {
            hosts.add(((Inet4Address) address).getHostAddress());
        }
        return hosts;
    }

    @Test
    public void rangeGivesItsUsableHostsAndOtherTextIsRefused() {
        assertEquals(List.of("192.168.10.77", "192.168.10.78"), hosts("192.168.10.76/30"));
        assertNull(Ipv4Cidr.Companion.parse("scan everything"));
    }

    // /31 keeps both addresses, from the block's first one even when the text names the second;
    // an octet over 255 or a prefix over 32 is no range.
    @Test
    public void prefixEdgesAlignmentAndBounds() {
        assertEquals(List.of("10.0.0.4", "10.0.0.5"), hosts("10.0.0.5/31"));
        assertNull(Ipv4Cidr.Companion.parse("192.168.256.1/24"));
        assertNull(Ipv4Cidr.Companion.parse("192.168.1.0/33"));
    }
}
