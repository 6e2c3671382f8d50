/*
 * Drives the database viewer's switch tab end to end against the app's own component: one way,
 * pch, station, switch and report are seeded, then each list level is exported and its single row
 * tapped in turn. tapTheRow and export share the activity and tapped fields, and tapTheRow relies
 * on tapped to tell a newly shown screen from the one just left. Once the report is chosen, its
 * information screen and gallery are checked, and the activity is recreated to show the report
 * comes back and still exports with no uncaught exception.
 */
package app.arrow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.start.FirstRunTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.choise.model.ArrowPojo;
import app.gallery.fragment.GalleryFragment;
import app.choise.model.PredPojo;
import app.choise.model.StationPojo;
import app.choise.model.WayPojo;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.ArrowMeasurement;
import app.track.model.MeasureList;
import app.track.model.StpReport;
import app.user.model.UserRecord;

import com.app.core.App;
import app.picket.gallery.PicketDatabaseTabTest;
import com.zendezo.neva_app.R;
import com.zendezo.talrabex.presentation.activities.DatabaseDisplayActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The "СТП" tab of the database viewer: pch → stations → switches → reports, the photos and each level's export. */
@RunWith(RobolectricTestRunner.class)
public class ArrowDatabaseTabTest {

    /**
     * Reassigned after recreate, because shown() reads the fragment manager of whichever activity
     * instance is current.
     */
    private DatabaseDisplayActivity activity;
    /**
     * The screen whose row was last tapped; it is null before the first tap, so the first wait
     * accepts any screen that is shown.
     */
    private Fragment tapped;

    /** The screen in the tab's own container. */
    private Fragment shown() {
        // Reads the tab's container through the picket tab test's helper; tapTheRow treats a null
        // result, or a screen with no view, as not ready yet.
        return PicketDatabaseTabTest.shown(activity.getSupportFragmentManager(), R.id.arrowListContainer);
    }

    /** The next screen's list, laid out, once it holds one row; the screen exports, then its row is tapped. */
    private void tapTheRow() throws InterruptedException {
        // One-element array so the lambda given to await can hand the found list back out, since a
        // plain local could not be assigned inside it.
        RecyclerView[] list = new RecyclerView[1];
        await(() -> {
            Fragment shown = shown();
            // Waiting for a screen other than the last tapped one keeps the old list from being
            // tapped again before navigation has replaced it.
            if (shown == tapped) return false;
            list[0] = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.resultList);
            // Exactly one row is expected because the seed holds one entry per level; any other
            // count keeps the wait going.
            if (list[0] == null || list[0].getAdapter() == null || list[0].getAdapter().getItemCount() != 1) return false;
            // An explicit 480 by 800 measure and layout makes the RecyclerView create its row as a
            // child, so getChildAt(0) below has a view to click.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 480, 800);
            // The wait ends only once the row view exists, not merely once the adapter reports an
            // item.
            return list[0].getChildCount() == 1;
        });
        // Recorded before the click so the next call waits for a different screen.
        tapped = shown();
        // Each level is exported before it is left, so a failing report button at any level stops
        // the walk there.
        export();
        list[0].getChildAt(0).performClick();
    }

    /** The shown screen's report button: its .xls goes out by ACTION_SEND, through the app's FileProvider. */
    private void export() throws InterruptedException {
        App app = (App) RuntimeEnvironment.getApplication();
        shown().requireView().findViewById(R.id.btnCreateReports).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The started intent carries the send intent in EXTRA_INTENT, so that inner intent is the
        // one whose action is checked.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared file itself is checked by the picket tab test's helper, given the inner send
        // intent.
        PicketDatabaseTabTest.sharedFile(send);
    }

    @Test
    public void choosingDownTheTabAndExportingTheReports() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        TrackDao repo = app.getComponent().repository();
        AppSettings pref = app.getComponent().settings();
        // One row per level, so every list shows exactly the one entry tapTheRow waits for.
        long way = repo.insertWay(new WayPojo(null, 12, "Way 12"));
        long pch = repo.insertPred(new PredPojo(null, way, "1", "ПЧ-7"));
        long station = repo.insertStation(new StationPojo(null, way, pch, "2", "Сортировочная"));
        long arrow = repo.insertArrow(new ArrowPojo(null, way, pch, station, "A-7", 3, "СТП 7", "7"));
        // An empty file under DCIM gives the report one photo that exists on disk, stored as its
        // file URI string.
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/photo_1.jpg");
        photo.getParentFile().mkdirs();
        photo.createNewFile();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo.toURI().toString());
        long user = repo.insertUser(new UserRecord(null, "Ivanov"));
        long report = repo.insertStpReport(new StpReport(null, user, way, pch, station, arrow, photos));
        // A measurement saved with no values is left out of the report's information.
        repo.insertArrowMeasurement(new ArrowMeasurement(null, new MeasureList(4, new ArrayList<>()), report, null, 1000L));
        // The way and user are stored in settings before the activity is built, so they are in
        // place for its first load.
        pref.setWayId(way);
        pref.setUserId(user);
        // The seeded photo and the exported files live in external storage, so both storage
        // permissions are granted before setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The system starts the providers the manifest declares.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.zendezo.com.squareup.picasso");
        PicketDatabaseTabTest.forgetFileProviderFolders();
        // setup() takes the activity through create, start and resume, so its first screen can
        // attach to the container.
        ActivityController<DatabaseDisplayActivity> controller = Robolectric.buildActivity(DatabaseDisplayActivity.class).setup();
        activity = controller.get();

        // Four taps walk pch, station, switch and report; after each, the chosen id must reach
        // settings before the next level is looked for.
        tapTheRow();
        await(() -> pref.getPchId() == pch);
        tapTheRow();
        await(() -> pref.getStationId() == station);
        tapTheRow();
        await(() -> pref.getArrowId() == arrow);
        tapTheRow();
        await(() -> pref.getStpReportId() == report);
        assertEquals(report, pref.getStpReportId());

        // The report's information screen follows the choice; its button exports the report.
        await(() -> shown() != tapped);
        // The report's photos show in the gallery beside its information.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.galleryContainerArrow) instanceof GalleryFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.galleryContainerArrow) instanceof GalleryFragment);
        export();

        // Turned, the viewer comes back at the report's information, and its button exports it again.
        Throwable[] crash = new Throwable[1];
        // The previous handler is kept for restoring; the replacement stores any exception thrown
        // on this thread during recreation in crash.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        // recreate destroys and rebuilds the activity, so activity is fetched again for shown() to
        // look at the new instance.
        controller.recreate();
        activity = controller.get();
        // Idling the main looper runs the rebuilt activity's posted work before its screen is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The report's information screen, not the first list, must be back in the container.
        assertTrue(shown() instanceof ArrowStpInformationFragment);
        export();
        // Restored before the assertion, so a failure does not leave the handler replaced for
        // later tests.
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertNull(crash[0]);
    }
}
