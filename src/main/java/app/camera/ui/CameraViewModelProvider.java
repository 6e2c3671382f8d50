/*
 * Supplies CameraFragment's lazy view model. invoke asks the hosting activity's ViewModelStore for
 * a CameraViewModel, and the fragment's factory is used only when the store has none yet. The view
 * model is therefore shared by fragments in that activity and outlives a single fragment instance.
 */
package app.camera.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.camera.factory.CameraViewModelFactory;
import app.camera.preview.CameraViewModel;

import j.q.b.e_2;
import kotlin.jvm.internal.Lambda;

public final class CameraViewModelProvider extends Lambda
        implements kotlin.jvm.functions.Function0 {

    /**
     * Runs through the fragment's lazy holder. viewModelFactory must already be set by onAttach,
     * or this throws.
     */
    @Override
    public Object invoke() {
        final ViewModelStoreOwner owner = this.fragment.requireActivity();
        final CameraViewModelFactory factory = this.fragment.viewModelFactory;
        if (factory == null) {
            e_2.b("viewModelFactory");
            throw null;
        }
        final ViewModelStore store = owner.getViewModelStore();
        return (CameraViewModel) new ViewModelProvider(store, factory).get(CameraViewModel.class);
    }

    public CameraViewModelProvider(CameraFragment fragment) {
        // Arity 0, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    public final CameraFragment fragment;
}
