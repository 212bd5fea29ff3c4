/* What a child of a power strip or hub is, in the order the child rows pick their icon and value by. */
package unnamed;

public enum ChildDeviceType {
    SOCKET,
    SWITCH,
    THERMOMETER,
    CONTACT_SENSOR,
    MOTION_SENSOR,
    BUTTON,
    OTHER
}
