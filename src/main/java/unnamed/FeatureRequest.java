/*
 * A change of one on/off app setting for the settings holder (FeatureApi.send): kind 3 hides the
 * app from screenshots, kind 4 hides its content in the recent apps.
 */
package unnamed;

public final class FeatureRequest {
    public final byte kind;
    public boolean enabled;

    public FeatureRequest(byte kind) {
        this.kind = kind;
    }
}
