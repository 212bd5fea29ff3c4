// Stands in for androidx.activity.ComponentActivity. Its fields are filled by the subclass's
// constructor (as the compiled MainActivity does); the lifecycle callbacks drive the lifecycle
// registry and the process lifecycle, onCreate restores the saved state and tells the
// context-available listeners, back goes to the OnBackPressedDispatcher and activity results to the
// activity-result registry.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class ComponentActivity extends Activity implements ew1, en2, am0 {
    public BackPressedDispatcher lifecycleRegistry;
    public ContextHelper contextHelper;
    public ListenerRegistry listenerRegistry;
    public FeatureApi savedStateController;
    public FullyDrawnReporter fullyDrawnExecutor;
    public LazyHolder fullyDrawnReporterLazy;
    public ActivityState activityResultRegistry;
    public List configurationChangedListeners;
    public List trimMemoryListeners;
    public List newIntentListeners;
    public List multiWindowModeChangedListeners;
    public List pictureInPictureModeChangedListeners;
    public List userLeaveHintListeners;
    public List navigationListeners;
    public LazyHolder viewModelFactoryLazy;
    public LazyHolder backDispatcherLazy;
    public LazyHolder extrasLazy;
    private ViewModelStore viewModelStore;

    @Override
    public b21 g() {
        return lifecycleRegistry;
    }

    /** The saved-state registry (what the controller wrapper hands out). */
    @Override
    public vv1 c() {
        return (vv1) savedStateController.value;
    }

    @Override
    public ViewModelStore f() {
        // ComponentActivity throws IllegalStateException when asked before the activity is
        // attached to its Application, but this stub makes no such check.
        if (viewModelStore == null) {
            Object kept = getLastNonConfigurationInstance();
            viewModelStore = kept instanceof ViewModelStore ? (ViewModelStore) kept : new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The store is returned bare here, while ComponentActivity wraps it with the custom
        // retained object in its own holder.
        return viewModelStore;
    }

    @Override
    public an2 d() {
        return (an2) viewModelFactoryLazy.getValue();
    }

    @Override
    public bx e() {
        return (bx) extrasLazy.getValue();
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return (OnBackPressedDispatcher) backDispatcherLazy.getValue();
    }

    public ActivityState getActivityResultRegistry() {
        return activityResultRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.performRestore(savedInstanceState);
        contextHelper.dispatchOnContextAvailable(this);
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        AppGlobals.instance.activityStarted();
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        AppGlobals.instance.activityResumed();
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        AppGlobals.instance.activityPaused();
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        AppGlobals.instance.activityStopped();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The ViewModelStore is not cleared here, while ComponentActivity clears it on destroy
        // when the activity is not changing configurations.
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(s11.CREATED);
        super.onSaveInstanceState(outState);
        savedStateController.performSave(outState);
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
