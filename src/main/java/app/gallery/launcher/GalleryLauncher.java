/*
 * Responds to a permissions result by filtering the given paths and handing the survivors to
 * GalleryFragment through its static pendingFiles. It then adds a new fragment to the container
 * with the given id and commits.
 */
package app.gallery.launcher;

import android.net.Uri;

import app.gallery.fragment.GalleryFragment;
import app.periphery.PermissionResultListener;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import j.q.b.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GalleryLauncher implements PermissionResultListener {

  @Override
  public void onPermissionsResult(final FragmentActivity activity, final int id, final List<String> filesList) {
    if (activity == null) {
      Intrinsics.a("activity");
      throw null;
    }
    if (filesList == null) {
      Intrinsics.a("filesList");
      throw null;
    }
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager == null) {
      throw null;
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();

    ArrayList nonEmptyFiles = new ArrayList();
    for (Object element : filesList) {
      if (((String) element).length() > 0) {
        nonEmptyFiles.add(element);
      }
    }

    // Only local files that still exist are shown
    ArrayList existingFiles = new ArrayList();
    for (Object element : nonEmptyFiles) {
      String it = (String) element;
      Uri uri = Uri.parse(it);
      Intrinsics.a(uri, "Uri.parse(it)");
      // An entry without the file scheme, including a bare path with no scheme, throws
      // IllegalArgumentException. One such entry stops the call before the fragment is added or
      // the transaction committed.
      if (!Intrinsics.a((Object) uri.getScheme(), (Object) "file")) {
        throw new IllegalArgumentException(("Uri lacks 'file' scheme: " + uri).toString());
      }
      String path = uri.getPath();
      if (path != null) {
        if (new File(path).exists()) {
          existingFiles.add(element);
        }
      } else {
        throw new IllegalArgumentException(("Uri path is null: " + uri).toString());
      }
    }
    // Set before the fragment is created so its onAttach, which runs once the commit is carried
    // out, finds the list.
    GalleryFragment.pendingFiles = existingFiles;
    transaction.add(id, new GalleryFragment());
    transaction.commit();
  }
}
