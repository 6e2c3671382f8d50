/*
 * Walks the choice chain pch → put → picket with the real repository and preferences and no
 * screens. The dialog view models create each level by running their create coroutines through
 * Checks.launch. The list view models from the other ViewModelFactory are refreshed and tapped the
 * way their adapters would be. Each step waits for a preference id to leave -1 or for a list to
 * reach a size, draining the main looper meanwhile. The end state is a picket report whose ids
 * match every earlier choice.
 */
package app.picket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import app.auth.viewmodel.ViewModelFactory;
import app.di.RoomReportRepositoryTest;
import app.di.component.AppComponent;
import app.dialog.Checks;
import app.picket.adapter.PicketAdapter;
import app.picket.viewmodels.ListViewModel;
import app.picket.viewmodels.PutViewModel;
import app.picket.viewmodels.PutsViewModel;
import app.track.data.AppSettings;
import app.track.data.TrackDao;
import app.track.model.PicketReport;
import app.ui.dialog.viewmodel.CreatePchCoroutine;
import app.ui.dialog.viewmodel.CreatePicketCoroutine;
import app.ui.dialog.viewmodel.CreatePutCoroutine;
import app.ui.dialog.viewmodel.PchDialogViewModel;
import app.ui.dialog.viewmodel.PicketDialogViewModel;
import app.ui.dialog.viewmodel.PutDialogViewModel;
import app.choise.model.WayPojo;
import app.user.model.UserRecord;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The picket job below its screens: the create dialogs' view models and the three list view models over the
 * real repository and preferences, as the list screens and dialogs drive them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PicketChoiceTest {

    @Test
    public void createdAndChosenPicketStartsAPicketReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = RoomReportRepositoryTest.dataComponent(app);
        TrackDao repo = component.repository();
        AppSettings pref = component.settings();
        // Inserts run on a worker thread and are awaited with get(); the returned row ids are
        // stored as chosen and checked against the report at the end.
        long user = Executors.newSingleThreadExecutor().submit(() -> repo.insertUser(new UserRecord(null, "Ivanov"))).get();
        long way = Executors.newSingleThreadExecutor().submit(() -> repo.insertWay(new WayPojo(null, 12, "Way 12"))).get();
        pref.setUserId(user);
        pref.setWayId(way);
        // The two factories share one repository and one preferences object: the dialog factory
        // builds the create dialogs and the other builds the lists, so each sees what the other
        // writes.
        app.ui.dialog.factory.ViewModelFactory dialogs = new app.ui.dialog.factory.ViewModelFactory(repo, pref);
        ViewModelFactory lists = new ViewModelFactory(repo, pref);

        // The pch list offers the create row; its dialog stores the new pch as chosen.
        PutsViewModel pchs = lists.create(PutsViewModel.class);
        pchs.updateInfo();
        // With no pch yet, the list holds one row, the create entry. Once a pch exists it holds
        // two, with the new pch at index 0.
        await(() -> pchs.items().get().list.size() == 1);
        // Tapping row 0 of the one-row list taps the create entry, which sets loading rather than
        // choosing anything.
        tap(pchs.items().get().listener, 0);
        assertTrue(pchs.loading().get());
        PchDialogViewModel pchDialog = dialogs.create(PchDialogViewModel.class);
        pchDialog.inputText.set("ПЧ-1");
        // Checks.launch runs the create coroutine in the dialog's scope; completion shows only as
        // the pch id in preferences leaving -1, which the next line waits for.
        Checks.launch(pchDialog.scope, null, null, new CreatePchCoroutine(pchDialog, null), 3, null);
        await(() -> pref.getPchId() != -1L);
        pchs.updateInfo();
        await(() -> pchs.items().get().list.size() == 2);
        assertEquals("ПЧ-1", pchs.items().get().list.get(0).pch.name);
        long pch = pref.getPchId();

        PutDialogViewModel putDialog = dialogs.create(PutDialogViewModel.class);
        putDialog.inputText.set("Путь 1");
        Checks.launch(putDialog.scope, null, null, new CreatePutCoroutine(putDialog, null), 3, null);
        // The put follows the same pattern: its id is stored as chosen, and it is listed first,
        // above the create row, which makes two rows.
        await(() -> pref.getPutId() != -1L);
        long put = pref.getPutId();
        PutViewModel puts = lists.create(PutViewModel.class);
        puts.update();
        await(() -> puts.items().get().list.size() == 2);
        assertEquals("Путь 1", puts.items().get().list.get(0).put.name);

        PicketDialogViewModel picketDialog = dialogs.create(PicketDialogViewModel.class);
        picketDialog.inputText.set("101");
        Checks.launch(picketDialog.scope, null, null, new CreatePicketCoroutine(picketDialog, null), 3, null);
        await(() -> pref.getPicketId() != -1L);
        long picket = pref.getPicketId();
        // Creating the picket already leaves a picket report id in preferences; it is kept so the
        // report started by choosing can be told apart from it.
        long firstReport = pref.getPicketReportId();

        // Choosing the picket in its list starts a new picket report for it.
        ListViewModel pickets = lists.create(ListViewModel.class);
        pickets.updateInfo();
        await(() -> pickets.items().get().list.size() == 2);
        PicketAdapter adapter = pickets.items().get();
        assertEquals("101", adapter.list.get(0).picket.num);
        // Unlike the pch list after its create row was tapped, this list is not loading before its
        // tap.
        assertFalse(pickets.loading().get());
        tap(adapter.listener, 0);
        // Choosing the picket is detected only through the report id changing from the one the
        // dialog left.
        await(() -> pref.getPicketReportId() != firstReport);

        assertEquals(picket, pref.getPicketId());
        // The report is read back on a worker thread, and its user, way, pch, put and picket ids
        // must equal the ones chosen above.
        PicketReport report = Executors.newSingleThreadExecutor().submit(() -> repo.getJoint(pref.getPicketReportId())).get();
        assertEquals(user, report.userId);
        assertEquals(way, report.wayId);
        assertEquals(pch, report.pchId);
        assertEquals(put, report.putId);
        assertEquals(picket, report.picketId);
    }

    /**
     * The row index goes into a bare View's tag, and that View is passed straight to the listener
     * with no list behind it.
     */
    private static void tap(View.OnClickListener listener, int row) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(row);
        listener.onClick(view);
    }

    /**
     * Polls up to 500 times, draining the main looper and sleeping 10 ms each round, then asserts
     * once more so a timeout fails the test.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }
}
