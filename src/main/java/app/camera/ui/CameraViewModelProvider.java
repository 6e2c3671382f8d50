package app.camera.ui;

import f.o.a0;
import f.o.b0;
import f.o.z;

import app.camera.factory.CameraViewModelFactory;
import app.camera.preview.CameraViewModel;

import j.q.b.e_2;
import j.q.b.f_2;

public final class CameraViewModelProvider extends f_2
        implements j.q.a.a {

    /**
     * Runs through the fragment's lazy holder. viewModelFactory must already be set by a(Context),
     * or this throws.
     */
    @Override
    public Object a() {
        final b0 owner = this.fragment.C();
        final CameraViewModelFactory factory = this.fragment.viewModelFactory;
        if (factory == null) {
            e_2.b("viewModelFactory");
            throw null;
        }
        final a0 store = owner.f();
        return (CameraViewModel) new z(store, factory).a(CameraViewModel.class);
    }

    public CameraViewModelProvider(CameraFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final CameraFragment fragment;
}
