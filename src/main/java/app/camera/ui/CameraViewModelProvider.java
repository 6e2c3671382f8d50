package app.camera.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;

import app.camera.factory.CameraViewModelFactory;
import app.camera.preview.CameraViewModel;

import j.q.b.e_2;
import kotlin.jvm.internal.Lambda;

public final class CameraViewModelProvider extends Lambda
        implements j.q.a.a {

    /**
     * Runs through the fragment's lazy holder. viewModelFactory must already be set by a(Context),
     * or this throws.
     */
    @Override
    public Object a() {
        final ViewModelStoreOwner owner = this.fragment.C();
        final CameraViewModelFactory factory = this.fragment.viewModelFactory;
        if (factory == null) {
            e_2.b("viewModelFactory");
            throw null;
        }
        final ViewModelStore store = owner.f();
        return (CameraViewModel) new ViewModelProvider(store, factory).a(CameraViewModel.class);
    }

    public CameraViewModelProvider(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final CameraFragment fragment;
}
