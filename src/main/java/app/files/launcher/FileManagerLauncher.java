/*
 * Opens the file picker by adding a new FileManagerFragment to the given container of the
 * activity. Before that it writes static state the fragment reads: the allowed extensions, only
 * when a list is given, so a null list keeps the filter from an earlier launch, and the single
 * entry of fileObservers.
 */
package app.files.launcher;

import app.periphery.PermissionRequester;
import app.files.ui.FileManagerFragment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.util.List;

public final class FileManagerLauncher implements PermissionRequester {
    @Override
    public void requestPermissions(AppCompatActivity activity, int containerId, List<String> extensions, h.a.a<File> observer) {
        androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (extensions != null) {
            FileManagerFragment.navigationState.fileSource.extensions = extensions;
        }

        // The static list holds only the observer of the latest launch, which receives the picked file.
        FileManagerFragment.fileObservers.clear();
        FileManagerFragment.fileObservers.add(observer);
        FileManagerFragment defaultFragment = new FileManagerFragment();
        transaction.add(containerId, defaultFragment);
        transaction.commit();
    }
}
