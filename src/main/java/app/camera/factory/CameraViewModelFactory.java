/*
 * Builds CameraViewModel instances for a ViewModelProvider, handing each one the camera manager,
 * app dependencies and zoom controller that this factory received at construction.
 */
package app.camera.factory;

import android.hardware.camera2.CameraManager;

import app.binding4.AppDependencies;
import app.camera.preview.CameraViewModel;
import app.camera.zoom.CameraZoomController;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import j.q.b.Intrinsics;

public final class CameraViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    public final CameraManager cameraManager;
    public final AppDependencies app;
    public final CameraZoomController zoom;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null modelClass ends in throw null, which raises NullPointerException; any class other
        // than CameraViewModel gets a ClassCastException whose message names that class.
        if (modelClass != null) {
            if (Intrinsics.a(modelClass, CameraViewModel.class)) {
                // Each call creates a new CameraViewModel, and every such model shares the same
                // three dependencies.
                return  (T) new CameraViewModel(this.cameraManager, this.app, this.zoom);
            } else {
                StringBuilder message = new StringBuilder();
                message.append("Can't find viewmodel for class ");
                message.append(modelClass);
                throw new ClassCastException(message.toString());
            }
        } else {
            Intrinsics.a("modelClass");
            throw null;
        }
    }

    /**
     * Arguments are checked in the order cameraManager, app, mZoom; the first null one ends in
     * throw null, so no partly filled factory is returned.
     */
    public CameraViewModelFactory(CameraManager cameraManager,
                                  AppDependencies app, CameraZoomController mZoom) {
        if (cameraManager != null) {
            if (app != null) {
                if (mZoom != null) {
                    this.cameraManager = cameraManager;
                    this.app = app;
                    this.zoom = mZoom;
                    return;
                } else {
                    Intrinsics.a("mZoom");
                    throw null;
                }
            } else {
                Intrinsics.a("app");
                throw null;
            }
        } else {
            Intrinsics.a("cameraManager");
            throw null;
        }
    }
}
