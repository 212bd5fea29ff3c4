/* What a saved device is, for its icon on the Home list. */
package unnamed;

public enum DeviceKind {
    CAMERA, PLUG, HUB, SWITCH, DIMMER, STRIP, BULB, OTHER
}
