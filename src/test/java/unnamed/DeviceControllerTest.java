package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.Preferences;
import com.raldevex.tapoctrl.TapoCtrlApp;
import com.raldevex.tapoctrl.data.SavedDevice;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AndroidKeyStoreProvider;
import standin.StandInCamera;
import standin.StandInPlug;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The device controller as the app builds it (TapoCtrlApp.onCreate): the loader's reseal, adding a camera, a
 * refused account. The jobs go through the running app in MainActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceControllerTest {
    private TapoCtrlApp app;

    @Before
    public void setUp() {
        AndroidKeyStoreProvider.install();
        app = (TapoCtrlApp) RuntimeEnvironment.getApplication();
    }

    private static Object run(Function2<Object, Object, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** The controller of the container built last, once its start-up load has published. */
    private DeviceController loaded() throws Exception {
        DeviceController controller = app.getContainer().deviceController;
        for (int i = 0; i < 500 && !controller.loadedFlow.getValue(); i++) {
            Thread.sleep(10);
        }
        assertTrue(controller.loadedFlow.getValue());
        return controller;
    }

    /** A restart: the app builds its container again, over the same files. */
    private DeviceController restart() throws Exception {
        app.onCreate();
        return loaded();
    }

    private String stored() throws Exception {
        Preferences prefs = (Preferences) run((scope, c) -> FlowKt.first(AppDelegatesKt.getDataStore(app).getData(), (kotlin.coroutines.Continuation) c));
        return prefs.get(DeviceStoreKt.getDEVICES_KEY());
    }

    private void store(String devices) throws Exception {
        run((scope, c) -> androidx.datastore.preferences.core.PreferencesKt.edit(AppDelegatesKt.getDataStore(app),
                (prefs, c2) -> {
                    ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(DeviceStoreKt.getDEVICES_KEY(), devices);
                    return Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) c));
    }

    @Test(timeout = 30000)
    public void plainListFromAnEarlierRunIsSealedOnLoad() throws Exception {
        loaded();
        store("[{\"id\":\"d1\",\"ip\":\"127.0.0.43\",\"name\":\"Desk\"}]");
        DeviceController controller = restart();
        assertEquals("Desk", controller.devicesFlow.getValue().get(0).name);
        for (int i = 0; i < 500 && !stored().startsWith("TAPOCTRL-REST1:"); i++) {
            Thread.sleep(10);
        }
        assertTrue(stored().startsWith("TAPOCTRL-REST1:"));
    }

    @Test(timeout = 30000)
    public void lockedListIsNotWrittenOverByAChange() throws Exception {
        loaded();
        String sealed = "TAPOCTRL-REST1:AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
        store(sealed);
        DeviceController controller = restart();
        assertTrue(controller.storageLockedFlow.getValue());
        run((scope, c) -> controller.removeDevice("d1", (kotlin.coroutines.Continuation) c));
        assertEquals(sealed, stored());
    }

    @Test(timeout = 30000)
    public void cameraIsFoundByItsCertificateAddedWithThePinAndRead() throws Exception {
        try (StandInCamera camera = new StandInCamera("127.0.0.45", StandInCamera.Login.SECURE, "pa55word")) {
            DeviceController controller = loaded();
            assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", "pa55word", true));
            // No plug answers on port 80 there, so the address is probed as a camera.
            CameraFound found = (CameraFound) run((scope, c) -> controller.addDevice("127.0.0.45", null, (kotlin.coroutines.Continuation) c));
            assertEquals(camera.certSha256(), found.getCertSha256());
            SavedDevice device = ((DeviceAdded) run((scope, c) -> controller.addCamera("127.0.0.45", found.getCertSha256(), null,
                    (kotlin.coroutines.Continuation) c))).getDevice();
            DeviceState state = controller.deviceStatesFlow.getValue().get(device.id);
            assertNull(state.getError());
            assertEquals("Front door", controller.devicesFlow.getValue().get(0).name);
            assertEquals(Boolean.FALSE, state.getCameraInfo().getPrivacyMode());
            assertNull(run((scope, c) -> controller.setLensMaskEnabled(device.id, true, (kotlin.coroutines.Continuation) c)));
            assertEquals(Boolean.TRUE, controller.deviceStatesFlow.getValue().get(device.id).getCameraInfo().getPrivacyMode());
        }
    }

    @Test(timeout = 30000)
    public void wrongAccountAsksForTheAccount() throws Exception {
        try (StandInPlug plug = new StandInPlug("127.0.0.46", "ann@example.com", "other", false)) {
            DeviceController controller = loaded();
            assertTrue(AccountWriter.save(app.getContainer().accountKeyStore, "ann@example.com", "pa55word", true));
            assertSame(AuthRequired.INSTANCE, run((scope, c) -> controller.addDevice("127.0.0.46", null, (kotlin.coroutines.Continuation) c)));
            assertTrue(controller.devicesFlow.getValue().isEmpty());
        }
    }
}
