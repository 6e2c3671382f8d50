/*
 * Checks that GalleryLauncher, given a list of photo paths, lists only photos whose files exist,
 * and that tapping a photo's layout toggles its card's width. The screen is 360dp at xhdpi, or 720
 * px, so the wide width is 720 times 0.9, which is 648 px.
 */
package app.gallery.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The photo gallery of a report: only photo files that exist are shown, and a tap on a photo toggles
 * its card between 90% of the screen width and 200 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "w360dp-h640dp-xhdpi")
public class GalleryLauncherTest {

    @Test
    public void showsExistingPhotosAndTogglesTheirSize() throws Exception {
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        File photo = new File(dcim, "photo_1.jpg");
        photo.createNewFile();

        // The system starts the providers the manifest declares.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zendezo.com.squareup.picasso");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Of the three entries, one is an existing file, one is empty and one names a file never
        // created.
        new GalleryLauncher().onPermissionsResult(activity, android.R.id.content,
                Arrays.asList(photo.toURI().toString(), "", new File(dcim, "gone.jpg").toURI().toString()));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView photos = activity.findViewById(R.id.photosRecyclerView);
        // Only photo_1.jpg survives, so the adapter holds one item.
        assertEquals(1, photos.getAdapter().getItemCount());

        View card = photos.getChildAt(0).findViewById(R.id.cvPhoto);
        photos.getChildAt(0).findViewById(R.id.item_gallery_layout).performClick();
        // The first tap widens the card to 90% of 720 px, which is 648 px.
        assertEquals(648, card.getLayoutParams().width);
        photos.getChildAt(0).findViewById(R.id.item_gallery_layout).performClick();
        // A second tap returns the card to 200 px, so repeated taps alternate between the two
        // widths.
        assertEquals(200, card.getLayoutParams().width);
    }
}
