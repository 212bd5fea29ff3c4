/*
 * Sets up the activity's supporting objects in the constructor, before any lifecycle callback
 * runs: a lifecycle registry, a set of context-available listeners, a saved-state controller with
 * two registry wrappers, an activity-result registry, copy-on-write listener lists and several
 * lazily built holders. The constructor then adds three observers to the lifecycle registry,
 * attaches the saved-state controller and registers the result provider under a fixed key.
 * onCreate turns on edge-to-edge bars and shows Compose content. It reuses a ComposeView already
 * in the content frame, or else creates one and marks the decor view with this activity as its
 * owners.
 */
package com.raldevex.tapoctrl;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.BackPressedDispatcher;
import unnamed.ByteHolder;
import unnamed.ComposeView;
import unnamed.LazyHolder;
import unnamed.ListenerRegistry;
import unnamed.ContextHelper;
import unnamed.SavedStateController;
import unnamed.LazyInitializer;
import unnamed.ContextListener;
import unnamed.StateUtils;
import unnamed.SystemBarStyle;
import unnamed.ViewTreeLifecycle;
import unnamed.ResultRegistryProvider;
import unnamed.ViewTreeSavedState;
import unnamed.ResultRegistrar;
import unnamed.ViewTreeViewModelStore;
import unnamed.ConfigListener;
import unnamed.FullyDrawnReporter;
import unnamed.ActivityState;
import unnamed.ContentLambda;
import unnamed.ComponentActivity;
import unnamed.LayoutConstants;
import unnamed.TextUtils;
import unnamed.ComposableLambda;
import unnamed.FeatureApi;
import unnamed.ScrimColor;
import unnamed.ActivityRef;
import unnamed.AppUiUtils;
import unnamed.WindowHideFlagsKt;

public final class MainActivity extends ComponentActivity {
    public static final int STABLE = 0;

    public MainActivity() {
        // The registry stays in a local because the three observers near the end of the
        // constructor are added to it directly.
        BackPressedDispatcher registry = new BackPressedDispatcher(this, true);
        lifecycleRegistry = registry;
        ContextHelper helper = new ContextHelper();
        // The listener set is also kept in a local so the result registrar can be added to it
        // later in this constructor.
        CopyOnWriteArraySet set = helper.listeners = new CopyOnWriteArraySet<>();
        // The fence orders the field writes above before the store that publishes helper, so any
        // reader of contextHelper finds its listener set already in place; every fence in this
        // constructor does the same for the object just built.
        VarHandle.storeStoreFence();
        contextHelper = helper;
        ListenerRegistry menuRegistry = new ListenerRegistry((byte) 22, false);
        menuRegistry.listeners = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        listenerRegistry = menuRegistry;
        ActivityRef activityRef = new ActivityRef((byte) 11);
        activityRef.activity = this;
        VarHandle.storeStoreFence();
        // The controller is fully set up, with an empty provider map and saving allowed, before
        // either registry wrapper reads from it.
        SavedStateController controller = new SavedStateController();
        controller.owner = this;
        controller.ownerRef = activityRef;
        controller.holder = new ByteHolder((byte) 3);
        controller.providers = new LinkedHashMap<>();
        controller.savingAllowed = true;
        VarHandle.storeStoreFence();
        // Both wrappers take the same controller as their source; the second becomes the first's
        // value, and it is the one the result provider is registered on further down.
        FeatureApi registryController = new FeatureApi((byte) 2);
        registryController.source = controller;
        FeatureApi savedStateRegistry = new FeatureApi((byte) 1);
        savedStateRegistry.source = controller;
        VarHandle.storeStoreFence();
        registryController.value = savedStateRegistry;
        VarHandle.storeStoreFence();
        savedStateController = registryController;
        FullyDrawnReporter drawnExecutor = new FullyDrawnReporter();
        drawnExecutor.activity = this;
        // The deadline is ten seconds of uptime ahead: if uptimeMillis returns 5000 here, the
        // deadline is 15000.
        drawnExecutor.deadline = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        fullyDrawnExecutor = drawnExecutor;
        LazyInitializer reporterInitializer = new LazyInitializer((byte) 0);
        reporterInitializer.activity = this;
        VarHandle.storeStoreFence();
        // Only the initializer, holding this activity, is created now and wrapped in a LazyHolder;
        // the view-model factory, back dispatcher and extras holders below follow the same
        // pattern.
        fullyDrawnReporterLazy = new LazyHolder(reporterInitializer);
        // Every map and list and the pending bundle start empty and are set before the registry is
        // published, so no reader meets a null collection.
        ActivityState resultRegistry = new ActivityState();
        resultRegistry.activity = this;
        resultRegistry.requestCodeToKey = new LinkedHashMap<>();
        resultRegistry.keyToRequestCode = new LinkedHashMap<>();
        resultRegistry.keyToCallback = new LinkedHashMap<>();
        resultRegistry.launchedKeys = new ArrayList<>();
        resultRegistry.parsedPendingResults = new LinkedHashMap<>();
        resultRegistry.pendingResults = new LinkedHashMap<>();
        resultRegistry.pendingBundle = new Bundle();
        VarHandle.storeStoreFence();
        activityResultRegistry = resultRegistry;
        // Copy-on-write lists let a listener add or remove itself while a list is being walked,
        // because each change makes a new backing array.
        configurationChangedListeners = new CopyOnWriteArrayList<>();
        trimMemoryListeners = new CopyOnWriteArrayList<>();
        newIntentListeners = new CopyOnWriteArrayList<>();
        multiWindowModeChangedListeners = new CopyOnWriteArrayList<>();
        pictureInPictureModeChangedListeners = new CopyOnWriteArrayList<>();
        userLeaveHintListeners = new CopyOnWriteArrayList<>();
        navigationListeners = new CopyOnWriteArrayList<>();
        LazyInitializer factoryInitializer = new LazyInitializer((byte) 2);
        factoryInitializer.activity = this;
        VarHandle.storeStoreFence();
        viewModelFactoryLazy = new LazyHolder(factoryInitializer);
        ContextListener firstObserver = new ContextListener((byte) 0);
        firstObserver.activity = this;
        VarHandle.storeStoreFence();
        // The observers are added in a fixed order, all before performAttach, so they are on the
        // registry by the time the controller is attached.
        registry.addObserver(firstObserver);
        ContextListener secondObserver = new ContextListener((byte) 1);
        secondObserver.activity = this;
        VarHandle.storeStoreFence();
        registry.addObserver(secondObserver);
        ConfigListener configObserver = new ConfigListener((byte) 1);
        configObserver.activity = this;
        VarHandle.storeStoreFence();
        registry.addObserver(configObserver);
        // Attaching comes after the observers are in place and before any provider is registered
        // on the saved-state registry.
        controller.performAttach();
        AppUiUtils.enableSavedStateHandles(this);
        ResultRegistryProvider resultProvider = new ResultRegistryProvider((byte) 0);
        resultProvider.activity = this;
        VarHandle.storeStoreFence();
        // Registration goes through the inner wrapper made above, not through savedStateController
        // itself.
        savedStateRegistry.registerSavedStateProvider("android:support:activity-result", resultProvider);
        ResultRegistrar registrar = new ResultRegistrar();
        registrar.activity = this;
        VarHandle.storeStoreFence();
        ComponentActivity availableContext = helper.context;
        // The listener runs at once when the context is already available
        if (availableContext != null) {
            registrar.onContextAvailable(availableContext);
        }
        // The registrar is added after any immediate call, so it stays in the set for later
        // notifications as well.
        set.add(registrar);
        LazyInitializer dispatcherInitializer = new LazyInitializer((byte) 3);
        dispatcherInitializer.activity = this;
        VarHandle.storeStoreFence();
        backDispatcherLazy = new LazyHolder(dispatcherInitializer);
        LazyInitializer extrasInitializer = new LazyInitializer((byte) 4);
        extrasInitializer.activity = this;
        VarHandle.storeStoreFence();
        extrasLazy = new LazyHolder(extrasInitializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Each bar style gets its own ScrimColor object; the status bar style uses zero for all
        // three values, the navigation bar style two fixed colour values, and edge-to-edge is
        // applied before any content is set.
        ScrimColor statusDarkModeCheck = new ScrimColor((byte) 10);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 0, statusDarkModeCheck);
        ScrimColor navigationDarkModeCheck = new ScrimColor((byte) 10);
        TextUtils.enableEdgeToEdge(this, statusBarStyle, new SystemBarStyle(-419430401, -2145707237, 0, navigationDarkModeCheck));
        // The hide screenshots / hide recents settings apply to this window while the activity lives.
        WindowHideFlagsKt.followHideFlags(this, lifecycleRegistry, ((TapoCtrlApp) getApplication()).getContainer());
        ContentLambda content = new ContentLambda((byte) 18);
        content.activity = this;
        VarHandle.storeStoreFence();
        // The content lambda holds this activity and is wrapped with a fixed key before either
        // branch below uses it.
        ComposableLambda composable = new ComposableLambda(-1542813325, true, content);
        ViewGroup.LayoutParams layoutParams = LayoutConstants.DEFAULT_PARAMS;
        // The content frame's first child decides the branch: a ComposeView already there, for
        // example from an earlier call on the same window, only gets the new content, and the
        // method returns without tagging the decor view or calling setContentView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        final ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            return;
        }
        final ComposeView composeView2 = new ComposeView(this);
        // The new view's content state is created holding null and set before setContent is
        // called.
        composeView2.contentState = StateUtils.mutableStateOf(null);
        VarHandle.storeStoreFence();
        composeView2.setParentCompositionContext(null);
        composeView2.setContent(composable);
        View decorView = getWindow().getDecorView();
        // Each owner tag is written only when the lookup finds none, so an owner already set on
        // the decor view is kept.
        if (ViewTreeLifecycle.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStore.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedState.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The view is added after the tags, so when it is attached the Compose view can find the
        // lifecycle, view-model store and saved-state owners on the decor view.
        setContentView(composeView2, LayoutConstants.DEFAULT_PARAMS);
    }
}
