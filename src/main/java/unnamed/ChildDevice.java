/*
 * A child of a power strip or hub as the child rows read it; DeviceApi.childDevice fills it from
 * one get_child_device_list entry. Values the child does not report are null.
 */
package unnamed;

public final class ChildDevice {
    public final String deviceId;
    public final String name;
    public final Boolean on;
    /** The socket's number on the strip. */
    public final Integer position;
    /** The child's model. */
    public final String detail;
    public final Number temperature;
    public final Number humidity;
    public final boolean fahrenheit;
    public final Boolean motionDetected;
    public final Boolean contactOpen;
    /** How the parent sees the child (online, offline), or null. */
    public final String status;
    private final ChildDeviceType type;

    public ChildDevice(String deviceId, String name, Boolean on, Integer position, String detail, ChildDeviceType type,
            Number temperature, Number humidity, boolean fahrenheit, Boolean motionDetected, Boolean contactOpen,
            String status) {
        this.deviceId = deviceId;
        this.name = name;
        this.on = on;
        this.position = position;
        this.detail = detail;
        this.type = type;
        this.temperature = temperature;
        this.humidity = humidity;
        this.fahrenheit = fahrenheit;
        this.motionDetected = motionDetected;
        this.contactOpen = contactOpen;
        this.status = status;
    }

    public ChildDeviceType type() {
        return type;
    }
}
