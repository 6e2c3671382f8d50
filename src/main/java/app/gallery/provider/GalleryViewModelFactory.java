/*
 * Builds GalleryViewModel instances for ViewModelProvider, giving each one the file list passed to
 * the constructor; asking for any other class throws ClassCastException.
 */
package app.gallery.provider;

import app.gallery.viewmodel.GalleryViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import j.q.b.Intrinsics;

import java.util.List;

public final class GalleryViewModelFactory extends ViewModelProvider.NewInstanceFactory {
  public List<String> files;

  public GalleryViewModelFactory(List<String> files) {
    if (files == null) {
      Intrinsics.a("filesList");
      throw null;
    }
    this.files = files;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    if (modelClass == null) {
      Intrinsics.a("modelClass");
      throw null;
    } else if (!Intrinsics.a(modelClass, GalleryViewModel.class))
      throw new ClassCastException("Can't find viewmodel for class " + modelClass);

    // Only GalleryViewModel is supported by this factory
    GalleryViewModel galleryViewModel = new GalleryViewModel(this.files);
    // The unchecked cast holds because modelClass was checked to be GalleryViewModel above.
    return (T) galleryViewModel;
  }
}
