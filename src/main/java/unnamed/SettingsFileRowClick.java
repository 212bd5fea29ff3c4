/*
 * The settings file rows: kind 0 asks where to save the export (create-document launcher e, with
 * the suggested file name), kind 1 asks which file to import (open-document launcher e, JSON files).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SettingsFileRowClick implements Function0 {
    public final byte kind;
    public ActivityResultLauncher e;

    public SettingsFileRowClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            e.launch("tapoctrl-settings.json");
        } else {
            e.launch(new String[]{"application/json"});
        }
        return Unit.INSTANCE;
    }
}
