/*
 * The settings screen (SettingsRoute): ComposeLambda2's account and layout rows (kind 4), the hide
 * screenshots and hide recents switches (ToggleFeatureLambda variants 0 and 1; MainActivity applies
 * them), and ComposeLambda's settings file rows (tag 7), whose launchers ask where to save the export
 * (create-document) and which file to import (open-document) on MainActivity's result registry.
 * What the last export or import gave shows as a line below.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.raldevex.tapoctrl.R;
import com.raldevex.tapoctrl.TapoCtrlApp;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsScreen {
    private SettingsScreen() {
    }

    /** A card around a column of rows (content: a composable with or without the column receiver). */
    private static void card(Object content, Composer composer) {
        // The card takes the fill(1f, 0f) modifier and puts content inside a Column.
        Material.Card(ElementsKt.fill(1f, 0f), null, (Function2) (c, ch) -> {
            Material.Column(null, null, null, content, composer);
            return Unit.INSTANCE;
        }, composer);
    }

    /**
     * The switch shows the checked value passed in, not its own state; a change launches
     * ToggleFeatureLambda on the screen's scope with the new Boolean and the variant, 0 for
     * screenshots and 1 for recents as called below.
     */
    private static void hideSwitch(int title, boolean checked, byte variant, AppComponents components, CoroutineScope scope, Composer composer) {
        SettingsRows.switchItem(UiResources.string(title, composer), null, checked, null, value -> {
            CoroutineUtils.launch(scope, null, (Function2) (s, continuation) ->
                    ToggleFeatureLambdaKt.ToggleFeatureLambda(components, (Boolean) value, variant, (Continuation) continuation), 3);
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }

    public static void settingsScreen(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        // Services come from the application object's container, so the context's application must
        // be a TapoCtrlApp; any other type throws ClassCastException.
        AppComponents components = ((TapoCtrlApp) context.getApplicationContext()).getContainer();
        NavController navigator = (NavController) composer.consume(pd1.a);
        CoroutineScope scope = Effects.rememberCoroutineScope(composer);
        // Both flows are collected as Compose state, so a new logged-in value or new settings
        // recompose the screen.
        MutableState loggedIn = FlowStates.collectAsState(components.accountKeyStore.loggedInFlow, composer);
        MutableState settings = FlowStates.collectAsState((StateFlow) components.settingsHolder.value, composer);
        // The message line is remembered across recompositions and starts null, so no line shows
        // until an export or import finishes.
        MutableState message = (MutableState) composer.remember(() -> StateUtils.mutableStateOf(null));
        // The create-document launcher gets a JSON MIME type; its result is null when no document
        // was chosen, and then nothing runs.
        ActivityResultLauncher exportLauncher = ActivityResultLaunchers.rememberLauncherForActivityResult(new ActivityResultLaunchers.CreateDocument("application/json"),
                uri -> {
                    if (uri != null) {
                        // The export runs in a coroutine on the remembered scope, and its result
                        // lands in message.
                        CoroutineUtils.launch(scope, null, (Function2) (s, continuation) ->
                                SettingsFileActionsKt.exportSettingsFile(components, context, (Uri) uri, message, (Continuation) continuation), 3);
                    }
                    return Unit.INSTANCE;
                }, composer);
        // The open-document launcher works the same way; the MIME filter comes from the row that
        // launches it.
        ActivityResultLauncher importLauncher = ActivityResultLaunchers.rememberLauncherForActivityResult(new ActivityResultLaunchers.OpenDocument(),
                uri -> {
                    if (uri != null) {
                        CoroutineUtils.launch(scope, null, (Function2) (s, continuation) ->
                                SettingsFileActionsKt.importSettingsFile(components, context, (Uri) uri, message, (Continuation) continuation), 3);
                    }
                    return Unit.INSTANCE;
                }, composer);
        // This is read once per composition of this function, and both switches use this snapshot.
        AppSettings current = (AppSettings) settings.getValue();
        Layouts.column(composer, SizeModifiers.fullSize, Arrangement.Top, Alignment.Start, (c, ch) -> {
            ColumnUtils.titleBar(UiResources.string(R.string.settings_title, composer), false, null, composer, 0, 6);
            Layouts.column(composer, ElementsKt.fill(1f, 0f).then(ElementsKt.verticalScroll())
                    .then(ElementsKt.padding(Theme.screenPadding, 8f, Theme.screenPadding, 24f)), Arrangement.spacedBy(12f), Alignment.Start,
                    (c1, ch1) -> {
                        // The account and layout rows get, in these fields, the navigator, the
                        // scope, the components, and the logged-in and settings states.
                        ComposeLambda2 accountRows = new ComposeLambda2((byte) 4);
                        accountRows.content = navigator;
                        accountRows.callbacks = scope;
                        accountRows.modifier = components;
                        accountRows.label = loggedIn;
                        accountRows.context = settings;
                        // The fence keeps the field stores above ordered before the stores that
                        // follow, which hand the object to ComposableLambda.remember.
                        VarHandle.storeStoreFence();
                        card(ComposableLambda.remember(-1540389771, accountRows, composer), composer);
                        card((Function2) (c2, ch2) -> {
                            hideSwitch(R.string.hide_screenshots, current.acknowledged, (byte) 0, components, scope, composer);
                            hideSwitch(R.string.hide_recents, current.accepted, (byte) 1, components, scope, composer);
                            return Unit.INSTANCE;
                        }, composer);
                        // The file rows get the export launcher in state and the import launcher
                        // in extra.
                        ComposeLambda fileRows = new ComposeLambda((byte) 7);
                        fileRows.state = exportLauncher;
                        fileRows.extra = importLauncher;
                        VarHandle.storeStoreFence();
                        card(ComposableLambda.remember(1923076712, fileRows, composer), composer);
                        String line = (String) message.getValue();
                        // The group key is 1 with a message and 0 without, so the Text's group
                        // appears and disappears as its own group.
                        composer.startReplaceGroup(line != null ? 1 : 0);
                        if (line != null) {
                            Material.Text(line, null, MaterialColors.onSurfaceVariant, null, 0, composer);
                        }
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    });
            return Unit.INSTANCE;
        });
    }
}
