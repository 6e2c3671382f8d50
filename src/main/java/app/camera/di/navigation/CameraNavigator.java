/*
 * Opens the camera screen by adding a new CameraFragment, which carries the photo callback, to the
 * given container of the activity's support fragment manager. A null activity or callback fails
 * with an exception before any transaction starts.
 */
package app.camera.di.navigation;

import app.periphery.DialogHandler;
import app.track.core.uri.UriCallback;
import app.camera.ui.CameraFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import j.q.b.e_2;

public final class CameraNavigator implements DialogHandler {

    @Override
    public void showDialog(
            AppCompatActivity activity,
            int containerId,
            UriCallback onMakePhotoCallback) {
        if (activity == null) {
            e_2.a("activity");
            throw null;
        } else if (onMakePhotoCallback == null) {
            e_2.a("onMakePhotoCallback");
            throw null;
        }
        final FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        if (supportFragmentManager == null) {
            throw null;
        }
        final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // Uses add, not replace, so any fragment already in the container stays.
        transaction.add(containerId, new CameraFragment(onMakePhotoCallback));
        // commit only schedules the transaction, so the fragment is not yet attached when this
        // returns.
        transaction.commit();
    }
}
