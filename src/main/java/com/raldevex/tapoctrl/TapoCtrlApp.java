/*
 * Builds the process-wide component container once, in Application.onCreate. It holds a coroutine
 * scope shared by everything below, a settings state held in that scope, the app lock vault, the
 * account key store, the data key files and the device controller that uses them. The container is
 * published twice, through AppEntryPoint.provider and through the container field. Only then is an
 * observer holding this app added to the process lifecycle. getContainer reads the field and fails
 * if called before onCreate has stored it.
 */
package com.raldevex.tapoctrl;

import android.app.Application;
import android.content.SharedPreferences;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.security.SecureRandom;
import java.util.HashMap;

import unnamed.AccountKeyStore;
import unnamed.AppLifecycleCallbacks;
import unnamed.BackPressedDispatcher;
import unnamed.LazyHolder;
import unnamed.SealKeyCipher;
import unnamed.SuspendAction;
import unnamed.FlowArgs;
import unnamed.SealKeyFiles;
import unnamed.DefaultDispatchers;
import unnamed.CoroutineUtils;
import unnamed.StateUtils;
import unnamed.JobBuilder;
import unnamed.ComponentRegistry;
import unnamed.CoroutineScopeHolder;
import kotlinx.coroutines.flow.Flow;
import unnamed.DeviceController;
import unnamed.CoroutineErrorHandler;
import unnamed.AppComponents;
import unnamed.AppGlobals;
import unnamed.SharingStarted;
import unnamed.EmptyStates;
import unnamed.CoroutineContexts;
import unnamed.EmptyUiState;
import unnamed.ComponentSlot;
import unnamed.UiUtils;
import unnamed.FlowSources;
import unnamed.CredentialsSource;
import unnamed.Dispatchers;
import unnamed.AppEntryPoint;
import unnamed.StateSpec;
import unnamed.FeatureApi;
import kotlin.coroutines.CoroutineContext;
import unnamed.StateDefaults;
import unnamed.AppDelegates;
import unnamed.AppLockVault;
import kotlin.jvm.internal.Intrinsics;

public final class TapoCtrlApp extends Application {
    /**
     * Stays null until the end of onCreate; read it through getContainer.
     */
    public AppComponents container;

    /**
     * Returns the stored container; while it is still null the Intrinsics helper is called, and
     * the throw after it keeps the method from returning normally.
     */
    public final AppComponents getContainer() {
        AppComponents appComponents = this.container;
        if (appComponents != null) {
            return appComponents;
        }
        Intrinsics.throwUninitializedPropertyAccessException("container");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        AppComponents appComponents = new AppComponents(0);
        JobBuilder job = new JobBuilder(null);
        CoroutineContext dispatcherContext = Dispatchers.CONTEXT;
        // The job is combined with the default dispatcher and an error handler, and this one scope
        // is handed to the settings state and the device controller, so their coroutines share one
        // job.
        CoroutineScopeHolder scopeG = UiUtils.createScope(CoroutineContexts.plus(job, DefaultDispatchers.DISPATCHER).plus(new CoroutineErrorHandler((byte) 0)));
        appComponents.scope = scopeG;
        // The settings holder is made first and wired into stateSpec2 as its owner before its
        // value exists; stateIn fills the value once the chain is built.
        FeatureApi stateSpec = new FeatureApi((byte) 4);
        stateSpec.source = this;
        // The data store is read through a property delegate on this app, and its data flow
        // becomes the upstream of the chain below.
        Flow settingsFlow = AppDelegates.dataStore.getValue(this, AppDelegates.PROPERTIES[0]).getData();
        FlowArgs flowArgs = new FlowArgs(3, null, (byte) 1);
        FlowSources flowSources = new FlowSources((byte) 1);
        flowSources.upstream = settingsFlow;
        flowSources.args = flowArgs;
        VarHandle.storeStoreFence();
        StateSpec stateSpec2 = new StateSpec((byte) 3);
        stateSpec2.flow = flowSources;
        stateSpec2.owner = stateSpec;
        VarHandle.storeStoreFence();
        StateDefaults stateDefaults = new StateDefaults();
        // stateIn runs in the app-wide scope with the default sharing policy and a StateDefaults
        // instance, so the resulting state lives as long as that scope.
        stateSpec.value = UiUtils.stateIn(stateSpec2, scopeG, SharingStarted.DEFAULT, stateDefaults);
        VarHandle.storeStoreFence();
        appComponents.settingsHolder = stateSpec;
        AppLockVault appLockVault = new AppLockVault();
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the vault's preferences file.
        SharedPreferences sharedPreferences = (appLockVault.context = getApplicationContext()).getSharedPreferences("app_lock_vault", 0);
        appLockVault.prefs = sharedPreferences;
        appLockVault.random = new SecureRandom();
        // Both states start from whether the wrapped-key entries are already stored, so after a
        // restart they reflect what was saved instead of starting false.
        appLockVault.pinKeyState = StateUtils.mutableStateOf(sharedPreferences.contains("pin_wrapped_key"));
        appLockVault.bioKeyState = StateUtils.mutableStateOf(sharedPreferences.contains("bio_wrapped_key"));
        VarHandle.storeStoreFence();
        appComponents.appLockVault = appLockVault;
        AccountKeyStore accountKeyStore = new AccountKeyStore();
        // Files in the no-backup directory are left out of Android's automatic backups; the
        // account cache is kept there, unlike the data key files below.
        File noBackupFilesDir = getNoBackupFilesDir();
        File file = accountKeyStore.cacheFile = new File(noBackupFilesDir, "account.bin");
        accountKeyStore.strongBoxPreferred = getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
        // Chained assignments make two fields share one flow, so a value set through either is
        // seen through the other; this pair starts at whether account.bin exists, the next pair at
        // false and the last pair at true.
        accountKeyStore.loggedInFlow = accountKeyStore.statusFlow = CoroutineUtils.mutableStateFlow(file.exists());
        Boolean falseValue = Boolean.FALSE;
        accountKeyStore.hasTokenFlow = accountKeyStore.busyFlow = CoroutineUtils.mutableStateFlow(falseValue);
        accountKeyStore.hasSecretFlow = accountKeyStore.errorFlow = CoroutineUtils.mutableStateFlow(Boolean.TRUE);
        VarHandle.storeStoreFence();
        appComponents.accountKeyStore = accountKeyStore;
        File filesDir = getFilesDir();
        // Dereferences filesDir so a null directory fails here rather than inside the File
        // constructors.
        filesDir.getClass();
        SealKeyCipher sealKeyCipher = new SealKeyCipher();
        VarHandle.storeStoreFence();
        SealKeyFiles sealKeyFiles = new SealKeyFiles();
        sealKeyFiles.cipher = sealKeyCipher;
        // The key, temporary and unreadable paths sit side by side in the files directory and
        // share one cipher.
        sealKeyFiles.keyFile = new File(filesDir, "data.key");
        sealKeyFiles.tempFile = new File(filesDir, "data.key.tmp");
        sealKeyFiles.unreadableFile = new File(filesDir, "data.key.unreadable");
        VarHandle.storeStoreFence();
        DeviceController deviceController = new DeviceController();
        deviceController.app = this;
        deviceController.scopeHolder = scopeG;
        deviceController.cloudStore = accountKeyStore;
        deviceController.sealKeyProvider = sealKeyFiles;
        deviceController.storeFlow = CoroutineUtils.mutableStateFlow(null);
        // As in the key store, each pair of fields shares one flow; the device list starts empty,
        // and the loaded and storage-locked flags start false.
        deviceController.savedDevicesFlow = deviceController.devicesFlow = CoroutineUtils.mutableStateFlow(EmptyStates.EMPTY);
        deviceController.energyFlow = deviceController.loadedFlow = CoroutineUtils.mutableStateFlow(falseValue);
        deviceController.cloudStateFlow = deviceController.storageLockedFlow = CoroutineUtils.mutableStateFlow(falseValue);
        // Starts a SuspendAction for the controller on the shared scope, passing a null context
        // argument.
        CoroutineUtils.launch(scopeG, null, new SuspendAction(deviceController, null, (byte) 1), 3);
        deviceController.childStateFlow = deviceController.deviceStatesFlow = CoroutineUtils.mutableStateFlow(EmptyUiState.EMPTY);
        deviceController.apiClients = new HashMap<>();
        deviceController.klapSessions = new HashMap<>();
        CredentialsSource credentialsSource = new CredentialsSource((byte) 1);
        credentialsSource.controller = deviceController;
        VarHandle.storeStoreFence();
        deviceController.lightingPresetsFlow = new LazyHolder(credentialsSource);
        VarHandle.storeStoreFence();
        appComponents.deviceController = deviceController;
        ComponentSlot slot = AppEntryPoint.slot;
        ComponentRegistry componentRegistry = new ComponentRegistry((byte) 0);
        componentRegistry.components = appComponents;
        VarHandle.storeStoreFence();
        // The static provider and the container field refer to the same components, so both paths
        // reach the same device controller and stores.
        AppEntryPoint.provider = componentRegistry;
        VarHandle.storeStoreFence();
        this.container = appComponents;
        BackPressedDispatcher processLifecycle = AppGlobals.instance.lifecycle;
        AppLifecycleCallbacks lifecycleCallbacks = new AppLifecycleCallbacks();
        lifecycleCallbacks.app = this;
        VarHandle.storeStoreFence();
        // The observer is added last, after the container is stored, and it holds this app.
        processLifecycle.addObserver(lifecycleCallbacks);
    }
}
