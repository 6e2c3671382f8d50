/*
 * Checks that the connect-state fragment, inside an activity whose application injects it, shows
 * connection messages from IntegrationServiceStandIn as text. DeviceApp answers the fragment's
 * inject call with a PageViewModelFactory over one DriverConnectionManager. The setup registers
 * the strip's data-binding mapper, binds the service's binder to its component, and launches the
 * fragment into a fresh container. The test then sends two device messages and reads the strip's
 * two text lines by view position. Each step needs the main looper idled before its effects can be
 * seen.
 */
package app.connect.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;

import app.binding4.AppDependencies;
import app.driver.DriverConnectionManager;
import app.main.connectstate.AppDataBinderMapper;
import app.navigation2.ActivityFragmentLauncher;
import app.ui.viewmodel.factory.PageViewModelFactory;
import com.app.core.di.AppComponent;

import integrationservice.IntegrationServiceStandIn;
import integrationservice.IntegrationServiceStandIn.Message;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The connect-state strip shows the NEVA-1 status as its title and the other devices' status
 * as its subtitle, as the integration service (the stand-in) reports them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ConnectStateFragmentTest.DeviceApp.class)
public class ConnectStateFragmentTest {

    /** The application as far as the strip needs it: the device connection and the injection. */
    public static class DeviceApp extends Application implements AppDependencies {
        /**
         * Built on the first call to any proxy method and kept in the application, so every
         * component from getComponent shares one connection manager.
         */
        DriverConnectionManager manager;

        @Override
        public AppComponent getComponent() {
            // A dynamic proxy serves as the component, so only the methods the fragment calls need
            // an answer.
            return (AppComponent) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {AppComponent.class},
                    (proxy, method, args) -> {
                        // Created lazily because the manager takes the application itself, which
                        // is only ready once the app is running.
                        if (manager == null) {
                            manager = new DriverConnectionManager(this);
                        }
                        // inject is handled by writing the factory straight into the fragment's
                        // field, so the proxy works for ConnectStateFragment arguments only.
                        if (method.getName().equals("inject")) {
                            ((ConnectStateFragment) args[0]).viewModelFactory = new PageViewModelFactory(manager);
                            return null;
                        }
                        // Any other component method fails loudly, which shows at once if the
                        // fragment starts needing more from the component.
                        throw new UnsupportedOperationException(method.getName());
                    });
        }
    }

    /**
     * One service per test; its binder is handed to the binding in setup, and the test pushes
     * messages through it.
     */
    private final IntegrationServiceStandIn service = new IntegrationServiceStandIn();
    private AppCompatActivity activity;
    private FrameLayout container;

    @Before
    public void showTheStrip() throws Exception {
        // Runs once the root data-binding mapper is built; registers the strip's mapper as the
        // aggregator does (a mapper already there is not added twice).
        assumeTrue(getClass().getClassLoader().getResource("androidx/databinding/DataBinderMapperImpl.class") != null);
        // DataBindingUtil keeps its mapper in a private static field, so reflection is the only
        // way to add the strip's mapper.
        Field mapper = DataBindingUtil.class.getDeclaredField("sMapper");
        mapper.setAccessible(true);
        ((MergedDataBinderMapper) mapper.get(null)).addMapper(new AppDataBinderMapper());

        Application app = RuntimeEnvironment.getApplication();
        // Any bindService for an intent aimed at the service's component now connects to this
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(IntegrationServiceStandIn.COMPONENT), IntegrationServiceStandIn.COMPONENT,
                service.onBind(null));
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        activity = controller.get();
        // The theme must be set before setup runs onCreate, because AppCompat views need an
        // AppCompat theme.
        activity.setTheme(com.zendezo.neva_app.R.style.AppTheme);
        controller.setup();
        container = new FrameLayout(activity);
        // The fragment launcher places the fragment by container id, so the container needs a
        // unique id before show is called.
        container.setId(View.generateViewId());
        activity.setContentView(container);
        new ActivityFragmentLauncher().show(activity, container.getId());
        // Runs the pending fragment transaction and the service connection, so the strip exists
        // and is bound before any test code runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView line(int index) {
        // The container's first child is the fragment root; its first child holds the text lines,
        // so index 0 is the title and 1 is the subtitle.
        return (TextView) ((ViewGroup) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getChildAt(index);
    }

    @Test
    public void theStripShowsEachDevicesStatus() throws Exception {
        // In each message, the 3001 entry carries the device name and the 3002 entry carries the
        // state, so "1" and "2" give the connected and connecting texts.
        service.send(new Message("", "", new Message("3001", "NEVA-1 0042"), new Message("3002", "1")));
        service.send(new Message("", "", new Message("3001", "NEVA-KI 7"), new Message("3002", "2")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("подключено к NEVA-1 0042", line(0).getText().toString());
        assertEquals("подключается к NEVA-KI 7", line(1).getText().toString());
        // The title must be visible as well as filled, since an empty or hidden strip would still
        // fail this check.
        assertEquals(View.VISIBLE, line(0).getVisibility());
    }
}
