/*
 * Dotted-quad IPv4 text to an address and back, with no name lookup: parse gives null for
 * anything but four numbers of 0 to 255; format writes the canonical form.
 */
package unnamed;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Matcher;

import kotlin.text.Regex;

public final class Ipv4Addresses {
    public static final Regex ipv4Regex = new Regex("(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})");

    private Ipv4Addresses() {
    }

    public static Inet4Address parse(String text) {
        Matcher matcher = ipv4Regex.toPattern().matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        byte[] bytes = new byte[4];
        for (int index = 0; index < 4; index++) {
            int part = Integer.parseInt(matcher.group(index + 1));
            if (part > 255) {
                return null;
            }
            bytes[index] = (byte) part;
        }
        try {
            return (Inet4Address) InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public static String format(Inet4Address address) {
        return address.getHostAddress();
    }
}
