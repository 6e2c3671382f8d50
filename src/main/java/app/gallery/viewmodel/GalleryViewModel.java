/*
 * Owns one GalleryAdapter built from the file list and exposes it through an ObservableField,
 * which the gallery binding observes to set the list's adapter.
 */
package app.gallery.viewmodel;

import app.gallery.item.GalleryAdapter;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import j.q.b.Intrinsics;

import java.util.List;

public final class GalleryViewModel extends ViewModel {
  public final ObservableField<GalleryAdapter> adapter;

  public GalleryViewModel(List<String> filesList) {
    if (filesList == null) {
      Intrinsics.a("filesList");
      throw null;
    }
    this.adapter = new ObservableField<>((new GalleryAdapter(filesList)));
  }
}
