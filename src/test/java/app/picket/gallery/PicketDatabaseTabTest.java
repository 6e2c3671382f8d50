package app.picket.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.choise.model.PicketPojo;
import app.choise.model.PredPojo;
import app.choise.model.PutPojo;
import app.choise.model.WayPojo;
import app.crossing.wear.MeasureType;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.Measure;
import app.track.model.MeasureList;
import app.track.model.PicketReport;
import app.track.model.Position;
import app.track.model.PutMeasurement;
import app.user.model.UserRecord;
import com.app.core.App;
import com.zendezo.talrabex.presentation.activities.DatabaseDisplayActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The "ПУТЬ" tab of the database viewer from its activity: pch → puts → pickets → reports → report
 * information over rows made through the app's repository, and the report export.
 */
@RunWith(RobolectricTestRunner.class)
public class PicketDatabaseTabTest {

    private DatabaseDisplayActivity activity;

    @Test
    public void choosingDownTheTabShowsEachLevelAndExportsTheReport() throws Exception {
        App application = (App) RuntimeEnvironment.getApplication();
        TrackDao repo = application.getComponent().repository();
        AppSettings pref = application.getComponent().settings();
        long user = io(() -> repo.insertUser(new UserRecord(null, "Ivanov")));
        long way = io(() -> repo.insertDefect(new WayPojo(null, 12, "Way 12")));
        long pch = io(() -> repo.insertPred(new PredPojo(null, way, "1", "ПЧ-7")));
        long put = io(() -> repo.insertPut(new PutPojo(null, way, pch, "2", "Путь 3")));
        long picket = io(() -> repo.insertPicket(new PicketPojo(null, way, pch, put, "101")));
        long report = io(() -> repo.deleteJoint(new PicketReport(null, user, way, pch, put, picket, new ArrayList<>())));
        for (int i = 0; i < 2; i++) {
            long date = 1_600_000_000_000L + i * 60_000L;
            io(() -> repo.insertPutMeasurement(new PutMeasurement(null, new MeasureList(0,
                    Arrays.asList(new Measure(MeasureType.Id0001.id, 1520.0), new Measure(MeasureType.Id0002.id, 4.0))), report, new Position(55.0, 37.0), date)));
        }
        pref.setVersion(user);
        pref.setEndTime(way);

        activity = Robolectric.buildActivity(DatabaseDisplayActivity.class).setup().get();
        ((ViewPager) activity.findViewById(app.talrabex.R.id.viewPager)).setCurrentItem(1);
        idle();

        RecyclerView pchs = list(1);
        assertTrue(rowText(pchs).contains("ПЧ-7"));
        click(pchs);
        RecyclerView puts = list(1);
        assertTrue(rowText(puts).contains("Путь 3"));
        click(puts);
        RecyclerView pickets = list(1);
        assertTrue(rowText(pickets).contains("101"));
        click(pickets);
        RecyclerView reports = list(1);
        assertTrue(rowText(reports), rowText(reports).contains("2"));
        click(reports);
        assertEquals(report, pref.getInterval());
        RecyclerView info = list(2);
        assertTrue(rowText(info), rowText(info).contains("1520"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shown().requireView().findViewById(app.picket.R.id.btnCreateReportsPicket).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File file = new File(((android.net.Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ZendeZo/REPORT"), file.getParentFile());
        assertTrue(file.getName().endsWith(".xls"));
        await(() -> file.length() > 0);
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(app.picket.R.id.picketListContainer);
    }

    /** The list of the child screen now shown, once it holds the wanted number of rows. */
    private RecyclerView list(int rows) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            found[0] = shown() == null || shown().getView() == null ? null : find(shown().getView());
            if (found[0] == null || found[0].getAdapter() == null) return false;
            found[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            found[0].layout(0, 0, 480, 800);
            return found[0].getAdapter().getItemCount() == rows && found[0].getChildCount() == rows;
        });
        return found[0];
    }

    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String rowText(RecyclerView list) {
        StringBuilder text = new StringBuilder();
        collect(list.getChildAt(0), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    private void click(RecyclerView list) throws InterruptedException {
        Fragment before = shown();
        list.getChildAt(0).performClick();
        await(() -> shown() != before);
    }

    private static <T> T io(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
