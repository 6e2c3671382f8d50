/*
 * Drives the measurement screen inside a bare AppCompatActivity. TestApp serves a reflection proxy
 * as the core component and routes each requested member by return type to real settings and
 * repository, a handler stub, or the application itself. The test shows the fragment through
 * ShowMeasurementFragmentAction, then publishes measurements through the static SETTINGS field. It
 * lays out the RecyclerView by hand so its rows exist to inspect, and finally taps the object card
 * to check that the short and long views swap.
 */
package app.measurement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.BleDevice;
import app.binding4.AppDependencies;
import app.di.component.AppComponent;
import app.navigation.actions.ShowMeasurementFragmentAction;
import app.periphery.PeripheryHandler;
import app.track.data.AppSettings;
import app.ui.fragment.FragmentLauncher;

import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The start destination "measurements": the action MainActivity calls puts the measurement screen into the
 * container; a device measurement then shows in the result list, and the object card opens on a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MeasurementScreenTest.TestApp.class)
public class MeasurementScreenTest {

    /**
     * This is static because Robolectric creates TestApp, not the test, so the test and the
     * handler inside TestApp can reach the same observable only through it.
     */
    static final ObservableField<HashMap<String, String>> SETTINGS = new ObservableField<>();

    /** The application as the screens reach it: its component answers the members they ask for. */
    public static class TestApp extends Application implements AppDependencies {
        /**
         * Built on the first getComponent call and reused afterwards, so every screen gets the
         * same settings, repository and handler.
         */
        private com.app.core.di.AppComponent component;

        @Override
        public com.app.core.di.AppComponent getComponent() {
            if (component == null) {
                // The data component supplies the real settings and repository; it is given a
                // supplier that returns this application.
                AppComponent data = new AppComponent(() -> this);
                PeripheryHandler handler = new PeripheryHandler() {
                    public ObservableField<HashMap<String, String>> getSettings() { return SETTINGS; }
                    public String getTitle() { return null; }
                    public void refresh() { }
                    public ObservableField<String> getSubtitleData() { return null; }
                    public ObservableField<String> getTitleData() { return null; }
                    public BleDevice getRouter() { return null; }
                };
                // The dynamic proxy answers calls on the core component interface without a real
                // implementation. It dispatches on the method's return type and matches
                // permissionCallback by name. Any other member throws
                // UnsupportedOperationException naming the method, so a screen that asks for
                // something not routed here fails at once.
                component = (com.app.core.di.AppComponent) Proxy.newProxyInstance(getClassLoader(),
                        new Class<?>[] {com.app.core.di.AppComponent.class}, (proxy, method, args) -> {
                            Class<?> type = method.getReturnType();
                            if (type == AppSettings.class) return data.settings();
                            if (type == app.track.data.TrackDao.class) return data.repository();
                            if (type == PeripheryHandler.class) return handler;
                            if (type == AppDependencies.class) return this;
                            if (method.getName().equals("permissionCallback")) return new FragmentLauncher();
                            throw new UnsupportedOperationException(method.getName());
                        });
            }
            return component;
        }
    }

    @Test
    public void measurementsShowInTheListAndTheCardOpensOnTap() {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        AppCompatActivity activity = controller.get();
        // The theme is set before setup(), which creates the activity, so the AppCompat views
        // inflated later resolve their theme attributes.
        activity.setTheme(com.zendezo.neva_app.R.style.AppTheme);
        controller.setup();
        // The action needs a container id, so a FrameLayout with a generated id becomes the
        // activity's whole content.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);

        new ShowMeasurementFragmentAction().show(activity, container.getId());
        // Fragment transactions run on the main looper, so it is drained before the screen's views
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(app.databinding6.R.id.rvMeasurementResult);
        assertNotNull(list);
        assertNotNull("the list is bound to the view model's adapter", list.getAdapter());
        View card = activity.findViewById(app.ui.R.id.objectInformationLayout);
        assertNotNull(card);

        // The first row is expected to carry the 9001 value, 1520.5, shown as the text "1520.5".
        HashMap<String, String> measures = new HashMap<>();
        measures.put("9001", "1520.5");
        measures.put("9002", "-3.25");
        SETTINGS.set(measures);
        // The published map reaches the list through the main looper, so the looper is drained
        // before the adapter count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView creates child views only during layout, so it is measured and laid out at
        // 480×800 before findViewByPosition can return a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertNotNull(first);
        // Each row is read by position: child 0 of the row is the title and child 1 is the value.
        assertEquals("Ширина колеи", ((TextView) ((android.view.ViewGroup) first).getChildAt(0)).getText().toString());
        assertEquals("1520.5", ((TextView) ((android.view.ViewGroup) first).getChildAt(1)).getText().toString());

        View shortCard = activity.findViewById(app.ui.R.id.objectInfoShort);
        View longCard = activity.findViewById(app.ui.R.id.objectInfoLong);
        // Before the tap only the short card is visible; the click on the card layout hides it and
        // shows the long one.
        assertEquals(View.VISIBLE, shortCard.getVisibility());
        card.performClick();
        assertEquals(View.GONE, shortCard.getVisibility());
        assertEquals(View.VISIBLE, longCard.getVisibility());
    }
}
