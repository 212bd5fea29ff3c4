/* Kind 9: restart of firmwareSection(text = device id); kind 10: the chip label, Text(text). */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FirmwareSectionBlock implements Function2, Function3 {
    public final byte kind;
    public String text;
    /**
     * Holds the changed bits of the firmwareSection call being restarted, passed on when kind 9
     * runs.
     */
    public int flags;

    public FirmwareSectionBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 9) {
            // Bit 1 is set on the saved flags before updateChangedFlags, and firmwareSection is
            // called again with the same text.
            AppUiUtils.firmwareSection(text, (Composer) composer, RuntimeHelpers.updateChangedFlags(flags | 1));
        } else {
            Material.Text(text, null, ComposeColors.UNSPECIFIED, null, 1, (Composer) composer);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        // Any receiver is ignored.
        return invoke(composer, changed);
    }
}
