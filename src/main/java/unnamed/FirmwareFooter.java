/* Content above the firmware footer (kind 0): the installed firmware version, a dash when unknown. */
package unnamed;

public final class FirmwareFooter implements jj0, kj0 {
    public final byte kind;
    public String firmwareVersion;

    public FirmwareFooter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Panels.listItem(UiResources.string(com.raldevex.tapoctrl.R.string.info_firmware, composer),
                firmwareVersion != null ? firmwareVersion : "\u2014", null, 0L, 0L, false, null, null, null, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object c(Object receiver, Object composer, Object changed) {
        return d(composer, changed);
    }
}
