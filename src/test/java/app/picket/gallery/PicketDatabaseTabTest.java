/*
 * Exercises the database viewer's second pager tab through its real activity. rows() inserts a way
 * with a pch, put, picket and a report of two measurements, and open() starts the activity on that
 * tab. click() taps a list's first row and waits for the fragment in the picket list container to
 * change. shown() searches nested fragment managers for that container, and list() waits until its
 * RecyclerView is laid out with the expected row count. export() presses the report button and
 * parses the shared .xls back with POI into one '|'-joined string.
 */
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
import androidx.fragment.app.FragmentManager;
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
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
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
    private AppSettings pref;
    /**
     * The id of the report rows() creates; choosing it in the tab must make it the chosen picket
     * report.
     */
    private long report;
    /**
     * Kept so the second test can add another pch under the same way.
     */
    private long way;
    private TrackDao repo;

    /** A way with one pch, put, picket and report of two measurements. */
    private void rows() throws Exception {
        // Unlike the view model tests, this takes the component from the application itself, so
        // the rows written here are the ones the activity reads.
        App application = (App) RuntimeEnvironment.getApplication();
        repo = application.getComponent().repository();
        pref = application.getComponent().settings();
        // io waits for each insert, so each returned id is ready for the next insert, which links
        // to it: way → pch → put → picket → report.
        long user = io(() -> repo.insertUser(new UserRecord(null, "Ivanov")));
        way = io(() -> repo.insertWay(new WayPojo(null, 12, "Way 12")));
        long pch = io(() -> repo.insertPred(new PredPojo(null, way, "1", "ПЧ-7")));
        long put = io(() -> repo.insertPut(new PutPojo(null, way, pch, "2", "Путь 3")));
        long picket = io(() -> repo.insertPicket(new PicketPojo(null, way, pch, put, "101")));
        report = io(() -> repo.insertPicketReport(new PicketReport(null, user, way, pch, put, picket, new ArrayList<>())));
        for (int i = 0; i < 2; i++) {
            // Two measurements 60_000 ms apart; the date row shows the span between these two
            // times.
            long date = 1_600_000_000_000L + i * 60_000L;
            io(() -> repo.insertPutMeasurement(new PutMeasurement(null, new MeasureList(0, Arrays.asList(
                    new Measure(MeasureType.Id0001.id, 1520.0), new Measure(MeasureType.Id0002.id, 4.0))),
                    report, new Position(55.0, 37.0), date)));
        }
        // User and way are stored as chosen so the tab lists this way's data.
        pref.setUserId(user);
        pref.setWayId(way);
        // Storage permissions are granted because the export writes the .xls under external
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void open() throws ReflectiveOperationException {
        forgetFileProviderFolders();
        activity = Robolectric.buildActivity(DatabaseDisplayActivity.class).setup().get();
        ((ViewPager) activity.findViewById(app.talrabex.R.id.viewPager)).setCurrentItem(1);
        idle();
    }

    @Test
    public void choosingDownTheTabShowsEachLevelAndExportsTheReport() throws Exception {
        rows();
        open();
        // Each expected string is the row's TextViews joined by '|', as rowText builds it; each
        // tap descends one level, and list(1) waits for that level's single row.
        click(list(1), "ПЧ:|ПЧ-7|Путей:|1|Пикетов:|1|");
        click(list(1), "Путь:|Путь 3|Пикетов:|1|Отчётов:|1|");
        click(list(1), "Пикет:|101|Отчётов:|1|Измерений:|2|");
        click(list(1), "Даты:|13.09.2020 12:26 - 13.09.2020 12:27|Измерений:|2|");
        // Choosing the report row stores its id as the chosen picket report.
        assertEquals(report, pref.getPicketReportId());
        // list(2) waits for the report information list with one row per measurement; row 0 is the
        // first measurement, with distance 0.0.
        assertEquals("Расстояние:|0.0|Возвышение:|4.0|Значение:|1520.0|", rowText(list(2)));
        assertTrue(export().contains("1520"));
    }

    @Test
    public void everyLevelExportsTheWaysReportAndTheTabReopensAtTheChosenReport() throws Exception {
        rows();
        // A second pch with no puts or pickets shows as row 1 of the first level, so tapping row 0
        // still picks ПЧ-7.
        io(() -> repo.insertPred(new PredPojo(null, way, "2", "ПЧ-8")));
        open();
        assertEquals("ПЧ:|ПЧ-8|Путей:|0|Пикетов:|0|", rowText(list(2), 1));
        // At each of the four levels the export runs before descending, and every sheet must name
        // the pch, put and picket. Only the first level has two rows; each later level has one.
        for (int level = 0; level < 4; level++) {
            String sheet = export();
            assertTrue(sheet, sheet.contains("ПЧ-7") && sheet.contains("Путь 3") && sheet.contains("101"));
            click(list(level == 0 ? 2 : 1), null);
        }
        // Waits for the report information list so the last choice has landed before the activity
        // is finished.
        list(2);
        activity.finish();
        // The reopened tab must come back at the report chosen before, showing its information
        // rows directly.
        open();
        assertEquals("Расстояние:|0.0|Возвышение:|4.0|Значение:|1520.0|", rowText(list(2)));
    }

    /** Presses the shown screen's report button: the .xls under ZendeZo/REPORT goes out by ACTION_SEND. */
    private String export() throws Exception {
        shown().requireView().findViewById(app.picket.R.id.btnCreateReportsPicket).performClick();
        // Robolectric records started activities instead of launching them:
        // peekNextStartedActivity waits without taking the intent, and getNextStartedActivity then
        // takes it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File file = sharedFile(send);
        // The file can still be written to after the intent goes out, so the test waits for a
        // non-empty file plus 100 ms before parsing it.
        await(() -> file.length() > 0);
        Thread.sleep(100);
        StringBuilder text = new StringBuilder();
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(file))) {
            // Every cell of the first sheet is appended followed by '|', giving one flat string
            // that callers search with contains.
            for (Row row : book.getSheetAt(0)) for (Cell cell : row) text.append(cell).append('|');
        }
        return text.toString();
    }

    /** FileProvider keeps the folders it first read for the whole run, but each test has a storage folder of its own. */
    public static void forgetFileProviderFolders() throws ReflectiveOperationException {
        // sCache is FileProvider's private static map of path strategies; clearing it makes the
        // next lookup read the storage paths afresh.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** The .xls under ZendeZo/REPORT that the intent shares through the app's FileProvider, as another app can read it. */
    public static File sharedFile(Intent send) {
        android.net.Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.zendezo.provider", uri.getAuthority());
        // The "/external/" prefix is cut from the URI path, and the rest is resolved under the
        // external storage directory to find the file on disk.
        File file = new File(Environment.getExternalStorageDirectory(), uri.getPath().substring("/external/".length()));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "ZendeZo/REPORT"), file.getParentFile());
        assertTrue(file.getName().endsWith(".xls"));
        return file;
    }

    private Fragment shown() {
        return shown(activity.getSupportFragmentManager(), app.picket.R.id.picketListContainer);
    }

    /** The fragment in the container of that id, in the manager of whichever fragment holds it. */
    public static Fragment shown(FragmentManager manager, int container) {
        Fragment found = manager.findFragmentById(container);
        // If the container is not in this manager, the child manager of each added fragment is
        // searched depth-first until a match is found; the result is null if no manager holds it.
        for (Fragment owner : manager.getFragments())
            if (found == null && owner.isAdded()) found = shown(owner.getChildFragmentManager(), container);
        return found;
    }

    /** The list of the child screen now shown, once it holds the wanted number of rows. */
    private RecyclerView list(int rows) throws InterruptedException {
        RecyclerView[] found = new RecyclerView[1];
        await(() -> {
            // shown() is evaluated again on every poll because taps replace the fragment in the
            // container.
            found[0] = shown() == null || shown().getView() == null ? null : find(shown().getView());
            if (found[0] == null || found[0].getAdapter() == null) return false;
            // The list is laid out on every poll because a RecyclerView makes child views only
            // during layout. Requiring the child count to match as well as the adapter count means
            // the rows are actually bound.
            found[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            found[0].layout(0, 0, 480, 800);
            return found[0].getAdapter().getItemCount() == rows && found[0].getChildCount() == rows;
        });
        return found[0];
    }

    /** The first RecyclerView in the view's tree. */
    public static RecyclerView find(View view) {
        // Returns the first match in depth-first order, or null when the tree holds none.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static String rowText(RecyclerView list) {
        return rowText(list, 0);
    }

    private static String rowText(RecyclerView list, int row) {
        StringBuilder text = new StringBuilder();
        // getChildAt indexes laid-out children, which list() provides by laying the RecyclerView
        // out first.
        collect(list.getChildAt(row), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A TextView adds its text and a '|'; a ViewGroup adds its children in order, so a row
        // reads, for example, "Пикет:|101|Отчётов:|1|Измерений:|2|".
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
    }

    private void click(RecyclerView list, String row) throws InterruptedException {
        // A null row skips the text check, for taps where only the move to the next level matters.
        if (row != null) assertEquals(row, rowText(list));
        // The fragment before the tap is kept, and the wait ends only when a different fragment is
        // in the container.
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

    /**
     * Up to 500 rounds of draining the main looper and sleeping 10 ms, then a final assert so a
     * timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
