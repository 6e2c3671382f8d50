/*
 * Checks DriverConnectionManager against IntegrationServiceStandIn, whose binder is registered for
 * the component the manager binds to. Setup builds the manager with only an application context
 * and idles the main looper so the connection completes. The tests then check what the manager
 * told the service: observer, mode, start and connect pairs. They also push service messages and
 * read back the manager's observable fields: title and subtitle texts, the settings map, battery,
 * progress and calibration. Each observable is read right after send, with no looper idle in
 * between.
 */
package app.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.binding4.AppDependencies;
import app.ble.base.DeviceType;
import com.app.core.di.AppComponent;

import integrationservice.IntegrationServiceStandIn;
import integrationservice.IntegrationServiceStandIn.Message;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The device connection through the integration service (the stand-in registered for the component
 * the app binds): binding, the calls the app makes, and the service's messages as the app decodes them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverConnectionManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final IntegrationServiceStandIn service = new IntegrationServiceStandIn();
    private DriverConnectionManager manager;

    @Before
    public void bindToTheService() {
        // Without this registration, the manager's bindService would find no service under
        // Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(IntegrationServiceStandIn.COMPONENT), IntegrationServiceStandIn.COMPONENT,
                service.onBind(null));
        // The manager only needs a context from its dependencies, so getComponent can return null
        // here.
        manager = new DriverConnectionManager(new AppDependencies() {
            @Override
            public Context getApplicationContext() {
                return app;
            }

            @Override
            public AppComponent getComponent() {
                return null;
            }
        });
        // Lets the queued service connection run, so the observer and mode are set before any
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindingRegistersTheObserverAndSetsTheNevaMode() {
        assertTrue(service.observer != null);
        // On connect, the manager puts the service into the device type's code mode and takes its
        // title from the service version.
        assertEquals(DeviceType.NEVA.code, service.mode);
        assertEquals(service.version, manager.getTitle());

        // refresh is posted to the main thread, so the looper is idled before checking that the
        // service was started.
        manager.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(service.started);

        // The router forwards the device name and address as one pair, recorded in call order.
        manager.getRouter().connect("NEVA-1 0042", "00:11:22:33:44:55");
        assertArrayEquals(new String[] {"NEVA-1 0042", "00:11:22:33:44:55"}, service.pairs.get(0));
    }

    @Test
    public void connectStatesBecomeTheStatusTexts() throws Exception {
        // State "2" gives the connecting text and "1" the connected text for the same device; both
        // land in the title.
        service.send(new Message("", "", new Message("3001", "NEVA-1 0042"), new Message("3002", "2")));
        assertEquals("подключается к NEVA-1 0042", manager.getTitleData().get());
        service.send(new Message("", "", new Message("3001", "NEVA-1 0042"), new Message("3002", "1")));
        assertEquals("подключено к NEVA-1 0042", manager.getTitleData().get());
        // A message for another device changes only the subtitle; the title keeps the last text
        // for the first device.
        service.send(new Message("", "", new Message("3001", "NEVA-KI 7"), new Message("3002", "0")));
        assertEquals("отключено от NEVA-KI 7", manager.getSubtitleData().get());
        assertEquals("подключено к NEVA-1 0042", manager.getTitleData().get());
    }

    @Test
    public void aMeasurementBecomesTheSettingsMap() throws Exception {
        // place 2010, value 1003 is id 1018
        service.send(new Message("1018", "", new Message("2010", "", new Message("1003", "12.5"))));
        // The outer key 1018 becomes the map key, with the innermost value as its value, and
        // nothing else is added.
        HashMap<String, String> values = manager.getSettings().get();
        assertEquals(1, values.size());
        assertEquals("12.5", values.get("1018"));
    }

    @Test
    public void batteryAndProgressAndCalibrationAreKeptPerDevice() throws Exception {
        service.send(new Message("", "", new Message("3001", "NEVA-1 0042"), new Message("3005", ""),
                new Message("3105", "85%")));
        // The trailing percent sign is dropped, leaving 85 for the first device's signal.
        assertEquals(Integer.valueOf(85), manager.nevaSignal.get());
        service.send(new Message("", "", new Message("3001", "NEVA-KI 7"), new Message("3007", "40.7")));
        // Progress is kept as an integer, so 40.7 truncates to 40.
        assertEquals(Integer.valueOf(40), manager.distance.get());
        service.send(new Message("", "", new Message("3001", "NEVA-KI 7"),
                new Message("3999", "{\"name\":\"Ivanov\",\"programVersion\":\"2.1\"}")));
        assertEquals("2.1", manager.otherCalibration.get().programVersion);
        // Calibration goes only to the sending device's field, and messages without a measurement
        // leave the settings map null.
        assertNull(manager.nevaCalibration.get());
        assertNull(manager.getSettings().get());
    }
}
