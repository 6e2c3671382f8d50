/*
 * Fragment that shows the gallery list for a set of file paths. GalleryLauncher stores the paths
 * in the static pendingFiles before adding the fragment. onAttach turns them into a view model
 * factory. onViewCreated binds the inflated layout and gives it the lazily obtained view model,
 * whose adapter the binding puts on the list, so pendingFiles must be set before the fragment
 * attaches.
 */
package app.gallery.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.dialog.Checks;
import app.gallery.LayoutResources;
import app.gallery.binding2.GalleryBindingBase;
import app.gallery.provider.GalleryViewModelFactory;
import app.gallery.viewmodel.GalleryViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import j.q.b.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class GalleryFragment extends Fragment {
  /**
   * Resolved through the initializer below, which reads viewModelFactory, so it must not be
   * resolved before onAttach has run.
   */
  public final Lazy viewModel;
  public GalleryViewModelFactory viewModelFactory;

  // Files handed over by the launcher before the fragment is attached
  public static List<String> pendingFiles;

  @Override
  public void onAttach(Context context) {
    if (context == null) {
      Intrinsics.a("context");
      throw null;
    }
    super.onAttach(context);
    // The static list is read at attach time, so this fragment shows whatever the launcher stored
    // last; a null list throws here.
    List<String> files = pendingFiles;
    if (files == null) {
      Intrinsics.b("filesPhotoList");
      throw null;
    }

    Checks.checkNotNull(files, "Cannot return null from a non-@Nullable @Provides method");
    this.viewModelFactory = new GalleryViewModelFactory(files);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.a("inflater");
      throw null;
    }
    return inflater.inflate(LayoutResources.fragment_gallery_horizontal, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    if (view == null) {
      Intrinsics.a("view");
      throw null;
    }

    // bind returns null when the view was not inflated from a data binding layout, and then no
    // view model is set.
    GalleryBindingBase viewDataBinding = (GalleryBindingBase) DataBindingUtil.bind(view);

    if (viewDataBinding != null)
      viewDataBinding.setViewModel((GalleryViewModel) this.viewModel.getValue());
  }

  public GalleryFragment() {

    class ViewModelInitializer extends Lambda implements Function0 {

      @Override
      public Object invoke() {
        GalleryFragment fragment = GalleryFragment.this;
        GalleryViewModelFactory factory = fragment.viewModelFactory;

        if (factory == null) {
          Intrinsics.b("viewModelFactory");
          throw null;
        }
        ViewModelStore viewModelStore = fragment.getViewModelStore();
        // The provider asks the factory for a new model only when this fragment's store holds
        // none, so a recreated view reuses the same view model and adapter.
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory);
        GalleryViewModel mosbatModel = (GalleryViewModel) viewModelProvider.get(GalleryViewModel.class);

        return mosbatModel;
      }

      public ViewModelInitializer() {
        super(0);
      }

    }
    viewModel = Checks.lazy((new ViewModelInitializer()));
  }
}
