/*
 * One reply to UDP discovery: the address it came from and what the device reports about itself,
 * including its encryption scheme (type, login version and whether it serves HTTPS). Any field the
 * reply leaves out is null.
 */
package unnamed;

public final class DiscoveredDevice {
    public final String ip;
    public final String model;
    public final String type;
    public final String mac;
    public final String encryptType;
    public final Integer loginVersion;
    public final Boolean supportsHttps;

    public DiscoveredDevice(String ip, String model, String type, String mac, String encryptType, Integer loginVersion, Boolean supportsHttps) {
        this.ip = ip;
        this.model = model;
        this.type = type;
        this.mac = mac;
        this.encryptType = encryptType;
        this.loginVersion = loginVersion;
        this.supportsHttps = supportsHttps;
    }
}
