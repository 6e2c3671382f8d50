/*
 * Drives the file manager through FileManagerLauncher on a bare AppCompatActivity with mounted
 * external storage holding one folder and one file. The test reads the fragment's adapter count as
 * it moves into DCIM and back. It then marks report.xls by long press and tap and presses send.
 * Finally it checks that the chooser intent wraps an ACTION_SEND_MULTIPLE intent with one content
 * URI from the app's provider.
 */
package app.files.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.files.launcher.FileManagerLauncher;
import main.presentation.permissions.FileNullCheckCallback;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The file manager as the drawer opens it: lists external storage, goes into a folder and back, and
 * sends the marked files through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileManagerFragmentTest {

    @Test
    public void browsesSelectsAndSendsFiles() throws Exception {
        // A phone's storage is mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Called before any file is made under external storage.
        app.picket.gallery.PicketDatabaseTabTest.forgetFileProviderFolders();
        File root = Environment.getExternalStorageDirectory();
        new File(root, "DCIM").mkdirs();
        new File(root, "DCIM/photo_1.jpg").createNewFile();
        new File(root, "report.xls").createNewFile();

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Launches the file manager into the activity's content view; the looper is then idled so
        // the fragment transaction runs.
        new FileManagerLauncher().requestPermissions(activity, android.R.id.content, null, new FileNullCheckCallback());
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.filesList);
        FileManagerFragment fragment = (FileManagerFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // The storage root holds DCIM and report.xls, so two rows.
        assertEquals(2, fragment.adapter.getItemCount());

        // Into DCIM, then back up with the back button.
        clickRowNamed(list, "DCIM", false);
        // DCIM holds only photo_1.jpg, so the list shrinks to one row.
        assertEquals(1, fragment.adapter.getItemCount());
        // Back goes up one folder instead of leaving the activity, bringing back the two root
        // rows.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(2, fragment.adapter.getItemCount());

        // Long press starts the selection, a tap marks the file, the send button shares it.
        View send = activity.findViewById(R.id.sendButton);
        // The send button stays hidden until a long press starts selection.
        assertEquals(View.GONE, send.getVisibility());
        clickRowNamed(list, "report.xls", true);
        assertEquals(View.VISIBLE, send.getVisibility());
        // In selection mode a plain tap marks the file instead of opening it.
        clickRowNamed(list, "report.xls", false);
        send.performClick();

        // The send button starts a chooser, and the share intent is carried inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sent.getAction());
        ArrayList<Uri> uris = sent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        // Files are shared as content URIs under the app's provider authority, not as file paths.
        assertEquals("com.zendezo.provider", uris.get(0).getAuthority());
        assertTrue(uris.get(0).getPath().endsWith("report.xls"));
    }

    private static void clickRowNamed(RecyclerView list, String name, boolean longClick) {
        // A RecyclerView creates no row views until it is measured and laid out; 1000 by 2000
        // leaves room for every row here.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            android.widget.TextView text = row.findViewById(R.id.fileNameTextView);
            if (name.contentEquals(text.getText())) {
                if (longClick) {
                    row.performLongClick();
                } else {
                    row.performClick();
                }
                return;
            }
        }
        // Fails with the missing name if no visible row matches.
        throw new AssertionError("no row " + name);
    }
}
