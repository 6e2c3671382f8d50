/*
 * Base type for the gallery layout's data binding. It holds the bound GalleryViewModel and the
 * RecyclerView found in the inflated view. The concrete binding implements setViewModel and pushes
 * the model's adapter into that list.
 */
package app.gallery.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.viewmodel.GalleryViewModel;

public abstract class GalleryBindingBase extends ViewDataBinding {
  public GalleryViewModel viewModel;
  public final RecyclerView recyclerView;

  public GalleryBindingBase(Object bindingComponent, View view, int localFieldCount, RecyclerView galleryRecycle) {
    super(bindingComponent, view, localFieldCount);
    this.recyclerView = galleryRecycle;
  }

  public abstract void setViewModel(GalleryViewModel viewModel);
}
