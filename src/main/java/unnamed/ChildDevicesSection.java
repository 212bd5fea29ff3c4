/* The Device screen's power strip and hub children (issue 14 writes it; empty here). */
package unnamed;

public final class ChildDevicesSection {
    private ChildDevicesSection() {
    }

    public static void section(String deviceId, Composer composer) {
    }
}
