/* Content above the firmware footer (kind 0): the installed firmware version, a dash when unknown. */
package unnamed;

public final class FirmwareFooter implements jj0, kj0 {
    public String firmwareVersion;

    /** The byte is the selector of the compiled class it was merged into. */
    public FirmwareFooter(byte kind) {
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
