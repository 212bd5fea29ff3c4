/*
 * Firmware cards: kind 6 shows the offered version and its release note (state FirmwareAvailable),
 * kind 7 the install progress (state InstallingState: a bar, and the percent when the device tells it).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class FirmwareInstallBlock implements Function2, Function3 {
    public final byte kind;
    /**
     * Must hold a FirmwareAvailable for kind 6 and an InstallingState for any other kind, or the
     * casts in invoke throw.
     */
    public Object state;

    public FirmwareInstallBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        if (kind == 6) {
            FirmwareMeta meta = ((FirmwareAvailable) state).meta;
            Material.Text(meta.version, null, ComposeColors.UNSPECIFIED, ((li2) composer.consume(TypographyKey.INSTANCE)).h, 0, composer);
            // The group key is 1 or 0 by whether a note exists, so the note's Text sits in its own
            // group and the slot table tells the two shapes apart when the note appears or
            // disappears.
            composer.startReplaceGroup(meta.releaseNote != null ? 1 : 0);
            if (meta.releaseNote != null) {
                Material.Text(meta.releaseNote, null, MaterialColors.onSurfaceVariant, null, 0, composer);
            }
            // Closed whether or not the note was drawn, so start and end group calls stay paired.
            composer.endGroup(false);
        } else {
            Integer progress = ((InstallingState) state).progress;
            // A known percent becomes a fraction, for example 42 gives 0.42; a null progress
            // passes -1f in its place.
            Material.LinearProgressIndicator(progress != null ? progress / 100f : -1f, ElementsKt.fill(1f, 0f),
                    ((ColorScheme) composer.consume(Theme.localColors)).accent, composer);
            // The same keyed group as for the note, here around the percent text.
            composer.startReplaceGroup(progress != null ? 1 : 0);
            if (progress != null) {
                // The percent is the template's only argument; 42 is formatted through
                // template_percent.
                Material.Text(UiResources.stringWithArgs(com.raldevex.tapoctrl.R.string.template_percent, new Object[]{progress}, composer),
                        null, MaterialColors.onSurfaceVariant, null, 0, composer);
            }
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
