/* The phone's Wi-Fi IPv4 address (WifiManager's connection info), or null when it has none. */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class LocalAddress {
    private LocalAddress() {
    }

    public static Inet4Address wifiAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi != null ? wifi.getConnectionInfo().getIpAddress() : 0;
        if (ip == 0) {
            return null;
        }
        // The int holds the address little-endian: its low byte is the first octet.
        byte[] octets = {(byte) ip, (byte) (ip >> 8), (byte) (ip >> 16), (byte) (ip >> 24)};
        try {
            return (Inet4Address) InetAddress.getByAddress(octets);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
