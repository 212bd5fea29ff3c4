/*
 * Scans the device's /24 Wi-Fi subnet. It reads the Wi-Fi IPv4 address and lists every other host
 * address in that subnet. It then passes those addresses, the subnet broadcast address and the
 * default port to Helpers.startScan, along with the stored states, scope and callbacks. Every
 * field must be set before run. With no Wi-Fi address, run only sets noAddressState to true and
 * starts nothing.
 */
package unnamed;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SubnetScanTask implements Task {
    public MutableState doneState;
    public AppComponents scanCompletion;
    public MutableState pingState;
    public MutableState resultState;
    public IpProvider ipProvider;
    public MutableState progressState;
    public CoroutineScope scanConfig;
    public ScanCallbacks scanCallbacks;
    public MutableState noAddressState;
    public Context context;

    @Override
    public final Object run() {
        try {
            Context ctx = this.context;
            MutableState noAddressState = this.noAddressState;
            ScanCallbacks callbacks = this.scanCallbacks;
            CoroutineScope scope = this.scanConfig;
            MutableState progressState = this.progressState;
            IpProvider ipProvider = this.ipProvider;
            MutableState resultState = this.resultState;
            MutableState pingState = this.pingState;
            AppComponents scanCompletion = this.scanCompletion;
            MutableState doneState = this.doneState;
            Inet4Address wifiAddr = LazyFunctions.wifiAddress(ctx);
            if (wifiAddr == null) {
                noAddressState.setValue(Boolean.TRUE);
            } else {
                byte[] ownAddress = wifiAddr.getAddress();
                // Every host of the /24 subnet except this device
                IntProgression range = new IntRange(1, 254);
                ArrayList hostParts = new ArrayList<>();
                Iterator it = range.iterator();
                while (((IntProgressionIterator) it).hasNext()) {
                    Object hostPart = ((IntIterator) it).next();
                    // Masking turns the signed byte into 0..255; an octet of 200 is stored as -56
                    // and would never match without it. Skipping the device's own octet, say 37,
                    // leaves 253 hosts: 1..36 and 38..254.
                    if (((Number) hostPart).intValue() != (ownAddress[3] & 0xff)) {
                        hostParts.add(hostPart);
                    }
                }
                ArrayList targets = new ArrayList<>(CollectionUtils.sizeOrDefault(hostParts, 10));
                int size = hostParts.size();
                int index = 0;
                while (index < size) {
                    Object hostPart = hostParts.get(index);
                    index++;
                    int lastOctet = ((Number) hostPart).intValue();
                    // Keeps the first three octets and replaces the last; a 4-byte array always
                    // yields an Inet4Address, so the cast holds.
                    InetAddress element = InetAddress.getByAddress(new byte[]{ownAddress[0], ownAddress[1], ownAddress[2], (byte) lastOctet});
                    element.getClass();
                    targets.add((Inet4Address) element);
                }
                byte[] subnetAddress = wifiAddr.getAddress();
                // A last byte of -1 is 0xff, which gives the .255 broadcast address of the same
                // /24.
                InetAddress broadcast = InetAddress.getByAddress(new byte[]{subnetAddress[0], subnetAddress[1], subnetAddress[2], -1});
                broadcast.getClass();
                Inet4Address broadcastAddr = (Inet4Address) broadcast;
                ScanDefaults.Companion.getClass();
                Helpers.startScan(callbacks, scope, progressState, ipProvider, resultState, pingState, scanCompletion, doneState, targets, broadcastAddr, ScanDefaults.defaultPort);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from InetAddress) unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
