// Stands in for androidx.activity.compose's rememberLauncherForActivityResult and the
// androidx.activity.result.contract.ActivityResultContracts the app starts (CreateDocument,
// OpenDocument): a launcher registered on the activity's result registry while the call site stays
// in the composition; the result goes to the latest onResult.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

public final class ActivityResults {
    private static int nextKey;

    private ActivityResults() {
    }

    /** CreateDocument(mimeType): input is the suggested file name; the result is the Uri or null. */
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

    /** OpenDocument: input is the array of accepted MIME types; the result is the Uri or null. */
    public static final class OpenDocument extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input).setType("*/*");
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }

    /** The launcher of one call site. */
    private static final class Launcher extends j51 implements RememberObserver {
        private final ActivityState registry;
        private final ActivityResultContract contract;
        private final String key = "ActivityResults#" + (++nextKey);
        kotlin.jvm.functions.Function1 onResult;
        private j51 registered;

        Launcher(ActivityState registry, ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult) {
            this.registry = registry;
            this.contract = contract;
            this.onResult = onResult;
        }

        @Override
        public void launch(Object input) {
            if (registered == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
            registered.launch(input);
        }

        @Override
        public void unregister() {
            if (registered != null) {
                registered.unregister();
                registered = null;
            }
        }

        @Override
        public void onRemembered() {
            registered = registry.register(key, contract, result -> onResult.invoke(result));
        }

        @Override
        public void onForgotten() {
            unregister();
        }
    }

    public static j51 rememberLauncherForActivityResult(ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult,
                                                        Composer composer) {
        Context context = composer.getContext();
        while (!(context instanceof ComponentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ActivityState registry = ((ComponentActivity) context).getActivityResultRegistry();
        Object held = composer.rememberedValue();
        if (held == ComposerCompanion.EMPTY) {
            held = new Launcher(registry, contract, onResult);
            composer.updateRememberedValue(held);
        }
        ((Launcher) held).onResult = onResult;
        return (j51) held;
    }
}
