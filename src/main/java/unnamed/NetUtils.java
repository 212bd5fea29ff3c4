package unnamed;

import java.net.Inet4Address;

public final class NetUtils {
    /** Only addresses on the local network (private, link-local, loopback) are talked to. */
    public static boolean isLocal(Inet4Address address) {
        return address.isSiteLocalAddress() || address.isLinkLocalAddress() || address.isLoopbackAddress();
    }

    /** The dotted quad, e.g. 192.168.1.20. */
    public static String hostString(Inet4Address address) {
        return address.getHostAddress();
    }
}
