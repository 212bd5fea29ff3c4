/* Content above the firmware footer (kind 0): the installed firmware version, a dash when unknown. */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FirmwareFooter implements Function2, Function3 {
    public String firmwareVersion;

    /** The byte is the selector of the compiled class it was merged into. */
    public FirmwareFooter(byte kind) {
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        Panels.listItem(UiResources.string(com.raldevex.tapoctrl.R.string.info_firmware, composer),
                firmwareVersion != null ? firmwareVersion : "\u2014", null, 0L, 0L, false, null, null, null, composer, 0, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
