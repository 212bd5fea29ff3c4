/*
 * IPv4 address checks and formatting shared by the network code.
 */
package unnamed;

import java.net.Inet4Address;

public final class NetUtils {
    // A sender can be a device on any unicast address, loopback included; the wildcard, link-local
    // and multicast addresses cannot.
    public static boolean isUsable(Inet4Address address) {
        return !address.isAnyLocalAddress() && !address.isLinkLocalAddress() && !address.isMulticastAddress();
    }

    // Dotted-quad text, such as 192.168.1.20.
    public static String toHostAddress(Inet4Address address) {
        return address.getHostAddress();
    }

    /** Only addresses on the local network (private, link-local, loopback) are talked to. */
    public static boolean isLocal(Inet4Address address) {
        return address.isSiteLocalAddress() || address.isLinkLocalAddress() || address.isLoopbackAddress();
    }

    /** The dotted quad, e.g. 192.168.1.20. */
    public static String hostString(Inet4Address address) {
        return toHostAddress(address);
    }
}
