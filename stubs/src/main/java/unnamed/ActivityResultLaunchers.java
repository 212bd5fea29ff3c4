// Stands in for androidx.activity.compose's rememberLauncherForActivityResult and for the document
// contracts of androidx.activity.result.contract.ActivityResultContracts (CreateDocument,
// OpenDocument): a launcher registered on the activity's result registry while it is remembered.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

public final class ActivityResultLaunchers {
    /** Input: the suggested file name; result: the chosen Uri, or null. */
    public static final class CreateDocument extends ActivityResultContract {
        private final String mimeType;

        public CreateDocument(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    /** Input: the MIME types to offer; result: the chosen Uri, or null. */
    public static final class OpenDocument extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    private static final class Registration implements RememberObserver {
        Function1 onResult;
        ActivityResultLauncher launcher;

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            launcher.unregister();
        }
    }

    private ActivityResultLaunchers() {
    }

    /** The launcher stays registered while the composable is shown; the latest onResult gets the result. */
    public static ActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract, Function1 onResult, Composer composer) {
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            Registration registration = new Registration();
            ComponentActivity activity = (ComponentActivity) composer.consume(AndroidCompositionLocals.LocalContext);
            registration.launcher = activity.activityResultRegistry.register(UUID.randomUUID().toString(), contract,
                    result -> registration.onResult.invoke(result));
            composer.updateRememberedValue(registration);
            held = registration;
        }
        ((Registration) held).onResult = onResult;
        return ((Registration) held).launcher;
    }
}
