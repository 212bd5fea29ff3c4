/*
 * Firmware cards: kind 6 shows the offered version and its release note (state FirmwareAvailable),
 * kind 7 the install progress (state InstallingState: a bar, and the percent when the device tells it).
 */
package unnamed;

public final class FirmwareInstallBlock implements jj0, kj0 {
    public final byte kind;
    public Object state;

    public FirmwareInstallBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object d(Object rawComposer, Object changed) {
        Composer composer = (Composer) rawComposer;
        if (kind == 6) {
            FirmwareMeta meta = ((FirmwareAvailable) state).meta;
            Material.Text(meta.version, null, ComposeColors.UNSPECIFIED, ((li2) composer.consume(TypographyKey.INSTANCE)).h, 0, composer);
            composer.startReplaceGroup(meta.releaseNote != null ? 1 : 0);
            if (meta.releaseNote != null) {
                Material.Text(meta.releaseNote, null, MaterialColors.onSurfaceVariant, null, 0, composer);
            }
            composer.endGroup(false);
        } else {
            Integer progress = ((InstallingState) state).progress;
            Material.LinearProgressIndicator(progress != null ? progress / 100f : -1f, ElementsKt.fill(1f, 0f),
                    ((ColorScheme) composer.consume(Theme.localColors)).accent, composer);
            composer.startReplaceGroup(progress != null ? 1 : 0);
            if (progress != null) {
                Material.Text(UiResources.stringWithArgs(com.raldevex.tapoctrl.R.string.template_percent, new Object[]{progress}, composer),
                        null, MaterialColors.onSurfaceVariant, null, 0, composer);
            }
            composer.endGroup(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object c(Object receiver, Object composer, Object changed) {
        return d(composer, changed);
    }
}
