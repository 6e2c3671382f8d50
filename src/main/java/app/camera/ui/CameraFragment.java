/*
 * Camera preview screen that wires the camera objects to the fragment lifecycle. onAttach builds
 * the view model factory from the application's component. getViewModel later pulls the
 * activity-scoped view model through a lazy holder, so it must not be called before onAttach.
 * onViewCreated binds the layout, hands the photo callback to the view model and listens for the
 * preview texture. onResume starts a fresh background thread and opens the camera when permission
 * is granted, and onPause closes the device and stops that thread.
 */
package app.camera.ui;

import kotlin.collections.ArraysKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.binding4.AppDependencies;
import com.app.core.di.AppComponent;
import app.track.core.uri.UriCallback;
import app.camera.LayoutResources;
import app.databinding.ViewIds;
import app.camera.databinding.CameraBinding;
import app.camera.di.ApplicationContextProvider;
import app.camera.di.CameraManagerFactory;
import app.camera.di.CameraModule;
import app.camera.factory.CameraViewModelFactory;
import app.camera.preview.CameraViewModel;
import app.camera.zoom.CameraZoomController;
import app.dialog.Checks;

import androidx.databinding.DataBindingUtil;

import j.q.b.e_2;

import java.util.HashMap;

/**
 * Camera screen. onResume() opens the camera on a background thread, onPause() closes it and stops that thread,
 * and captured photos go to the given callback.
 */
@SuppressLint({"SourceLockedOrientationActivity"})
public final class CameraFragment extends Fragment {


    // The callback is required; onViewCreated hands it to the view model.
    public CameraFragment(UriCallback onMakePhotoCallback) {
        super();
        // A null callback throws at once, so after construction the field always holds a non-null
        // callback.
        if (onMakePhotoCallback == null) {
            e_2.a("onMakePhotoCallback");
            throw null;
        } else {
            this.onMakePhotoCallback = onMakePhotoCallback;
        }
    }

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            e_2.a("context");
            throw null;
        } else {
            super.onAttach(context);
            Context applicationContext = context.getApplicationContext();
            e_2.a(applicationContext, "context.applicationContext");
            AppComponent applicationProvider =
                    ((AppDependencies) applicationContext).getComponent();

            if (applicationProvider == null) {
                e_2.a("applicationProvider");
                throw null;
            } else {
                CameraModule cameraModule = new CameraModule();
                Checks.checkBuilderRequirement(applicationProvider, AppComponent.class);
                ApplicationContextProvider contextProvider =
                        new ApplicationContextProvider(applicationProvider);
                // DoubleCheck memoizes the factory, so both get calls below return the same
                // CameraManager instance.
                javax.inject.Provider managerFactory = dagger.internal.DoubleCheck.provider(
                        new CameraManagerFactory(cameraModule, contextProvider));
                CameraManager cameraManager = (CameraManager) managerFactory.get();
                AppDependencies appDependencies = applicationProvider.getAppDependencies();
                Checks.checkNotNull(appDependencies, "Cannot return null from a non-@Nullable component method");
                // The zoom controller reads camera characteristics in its constructor, so the
                // manager must be ready here.
                CameraZoomController zoom =
                        new CameraZoomController(
                                (CameraManager) managerFactory.get());
                // Stored for CameraViewModelProvider, which reads it the first time getViewModel
                // runs.
                viewModelFactory = new CameraViewModelFactory(
                        cameraManager,
                        appDependencies,
                        zoom);
            }
        }
    }

    // Returns null before the root view exists. A view that is not found is looked up again next
    // time, because a null entry reads as a miss.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            // The cache is created on the first lookup.
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // Entries are keyed by view id.
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            // The cached views belong to the destroyed hierarchy, so clearing them keeps a new
            // view from getting stale entries.
            cache.clear();
        }
    }

    // Closes any open device. onPause() closes it again and also stops the background thread.
    @Override
    public void onDetach() {
        super.onDetach();
        CameraDevice cameraDevice = this.getViewModel().cameraDevice;
        if (cameraDevice != null) {
            cameraDevice.close();
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
            Activity activity = this.requireActivity();
            e_2.a(activity, "requireActivity()");
            // Requests orientation 1, the same value that onResume sets.
            activity.setRequestedOrientation(1);
            CameraViewModel viewModel = this.getViewModel();
            CameraDevice cameraDevice = viewModel.cameraDevice;
            if (cameraDevice != null) {
                // The device is closed and the field nulled first, so later onDetach and capture
                // clicks find no open device.
                cameraDevice.close();
            }

            viewModel.cameraDevice = null;
            viewModel = this.getViewModel();
            HandlerThread backgroundThread = viewModel.backgroundThread;
            if (backgroundThread != null) {
                // quitSafely lets the messages already due run, and join blocks the calling thread
                // until the looper thread has ended.
                backgroundThread.quitSafely();
                backgroundThread.join();
            }

            // Cleared so the next onResume() builds a fresh thread and handler.
            viewModel.backgroundThread = null;
            viewModel.backgroundHandler = null;
        } catch (Throwable thrown) {
            // This also catches the checked InterruptedException that join can throw.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            Activity activity = this.requireActivity();
            e_2.a(activity, "requireActivity()");

            activity.setRequestedOrientation(1);
            CameraViewModel viewModel = this.getViewModel();
            if (viewModel == null) {
                throw null;
            }

            // A new thread is built on every resume, because onPause quit and dropped the previous
            // one.
            viewModel.backgroundThread = new HandlerThread("CameraBackground");
            HandlerThread startedThread = viewModel.backgroundThread;
            if (startedThread != null) {
                startedThread.start();
            }

            HandlerThread backgroundThread = viewModel.backgroundThread;
            Looper looper = null;
            if (backgroundThread != null) {
                // getLooper waits until the started thread has prepared its looper; it returns
                // null only if the thread is not alive.
                looper = backgroundThread.getLooper();
            }

            if (looper == null) {
                e_2.a();
                throw null;
            } else {
                // Opening the camera, its state callbacks and capture requests all run on this
                // handler.
                viewModel.backgroundHandler = new Handler(looper);
                viewModel = this.getViewModel();
                CameraStateCallback callback = this.stateCallback;
                if (viewModel == null) {
                    throw null;
                } else if (callback == null) {
                    e_2.a("mCameraCallBack");
                    throw null;
                } else {
                    Context context = viewModel.app.getApplicationContext();
                    Iterable requiredPermissions =
                            ArraysKt.asList(new String[]{"android.permission.CAMERA"});

                    if (context == null) {
                        e_2.a("context");
                        throw null;
                    } else {
                        boolean allPermissionsGranted = true;
                        for (String permission : (Iterable<String>) requiredPermissions) {
                            // A result of -1 counts as not granted and stops the scan at the first
                            // missing permission.
                            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) == -1) {
                                allPermissionsGranted = false;
                                break;
                            }
                        }

                        if (allPermissionsGranted) {
                            // With the permission missing, the camera is not opened on this
                            // resume. The result goes to stateCallback on the background handler,
                            // and openCamera's checked CameraAccessException is rethrown by the
                            // catch below.
                            viewModel.cameraManager.openCamera(viewModel.cameraId, callback, viewModel.backgroundHandler);
                        }

                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedState) {
        if (inflater == null) {
            e_2.a("inflater");
            throw null;
        } else {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            return inflater.inflate(LayoutResources.camera_fragment, container, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        if (view == null) {
            e_2.a("view");
            throw null;
        } else {
            // This returns null if the view is not a data binding layout; in that case the buttons
            // get no listeners.
            CameraBinding binding = (CameraBinding) DataBindingUtil.bind(view);
            if (binding != null) {
                // The first call here also creates the view model through the lazy holder.
                binding.setViewModel(this.getViewModel());
            }

            if (this.onMakePhotoCallback != null) {
                CameraViewModel viewModel = this.getViewModel();
                UriCallback onMakePhotoCallback = this.onMakePhotoCallback;
                if (onMakePhotoCallback == null) {
                    e_2.b("onMakePhotoCallback");
                    throw null;
                }

                if (onMakePhotoCallback == null) {
                    e_2.a("onMakePhotoCallback");
                    throw null;
                }

                // Captured photos are delivered through this listener.
                viewModel.photoListener = onMakePhotoCallback;
            }

            TextureView cameraImageTexture =
                    (TextureView) findCachedView(ViewIds.cameraImageTexture);
            e_2.a(cameraImageTexture, "cameraImageTexture");

            // Preview can start from two sides: here when the surface appears, and in
            // CameraStateCallback.onOpened when the device opens after the surface already exists.
            cameraImageTexture.setSurfaceTextureListener(
                    new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            if (surface != null) {
                                CameraViewModel viewModel = CameraFragment.this.getViewModel();
                                TextureView textureView = (TextureView) findCachedView(ViewIds.cameraImageTexture);
                                e_2.a(textureView, "cameraImageTexture");
                                viewModel.startPreview(textureView);
                            }
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            // Returning true lets the TextureView release the SurfaceTexture
                            // itself.
                            return true;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                        }
                    }
            );
        }
    }

    public final CameraViewModel getViewModel() {
        kotlin.Lazy lazy = this.viewModelLazy;
        // The first call runs CameraViewModelProvider; later calls return the same instance.
        return (CameraViewModel) lazy.getValue();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // One callback instance per fragment, reused on every onResume.
    public final CameraStateCallback stateCallback = new CameraStateCallback(this);

    public UriCallback onMakePhotoCallback;

    public HashMap viewCache;

    // Lazy, so the view model is not requested before onAttach has built the factory.
    public final kotlin.Lazy viewModelLazy =
            Checks.lazy(new CameraViewModelProvider(this));

    // Null until onAttach; CameraViewModelProvider throws if it is still null.
    public CameraViewModelFactory viewModelFactory;
}
