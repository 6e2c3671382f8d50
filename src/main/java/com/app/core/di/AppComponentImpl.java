/*
 * Implements AppComponent with most providers constructing a new object on each call, so callers
 * must not expect two calls to return the same instance. Settings, repository, the create-dialog
 * actions and the periphery handler are instead delegated to three sub-components created once per
 * AppComponentImpl, which hold whatever they cache. The sub-components receive the application
 * through a lambda that reads the field at call time.
 */
package com.app.core.di;

import app.binding4.AppDependencies;
import app.notify.ToastNotifier;
import app.periphery.ContextHandler;
import app.periphery.ContextInitializer;
import app.track.core.callback.StringCallback;
import app.ui.navigation.MainNavigator;
import app.permissions2.PermissionsLauncher;
import app.settings.navigation.PrimarySettingsNavigator;

import com.app.core.actions.LaunchApplicationAction;
import com.app.core.actions.ShowMainScreenAction;
import com.app.core.actions.ShowPrimarySettingsScreenAction;

/**
 * Builds what the screens ask the application for.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The object everything is built from; App passes itself. appDependencies returns it as is,
     * and appContext casts it to Context.
     */
    public final AppDependencies application;

    /**
     * Field initializers below run before this body assigns application, which is why the
     * sub-components get a lambda reading the field later; passing application directly there
     * would pass null.
     */
    public AppComponentImpl(AppDependencies application) {
        this.application = application;
    }

    @Override
    public LaunchApplicationAction getLaunchApplicationAction() {
        // A new PermissionsLauncher per call; showPermissionsAction builds another, so the two
        // results are separate objects.
        return new PermissionsLauncher();
    }

    @Override
    public ShowPrimarySettingsScreenAction getShowPrimarySettingsScreenAction() {
        return new PrimarySettingsNavigator();
    }

    @Override
    public ShowMainScreenAction getShowMainScreenAction() {
        return new MainNavigator();
    }

    /** The app syncs with nothing: the action the settings screen asks for does no work. */
    @Override
    public ContextInitializer getAutoSyncAction() {
        return context -> { };
    }

    @Override
    public ContextHandler showPermissionsAction() {
        return new PermissionsLauncher();
    }

    @Override
    public StringCallback toaster() {
        // Each call wraps the application Context in a new ToastNotifier.
        return new ToastNotifier(application.getApplicationContext());
    }

    // Settings and repository come from the data component, which keeps one repository.
    public final app.di.component.AppComponent dataComponent = new app.di.component.AppComponent(() -> AppComponentImpl.this.application);

    @Override
    public app.track.data.AppSettings settings() {
        // settings() and repository() both forward to the same dataComponent, created once with
        // this component.
        return dataComponent.settings();
    }

    @Override
    public app.track.data.TrackDao repository() {
        return dataComponent.repository();
    }

    // measure
    @Override
    public app.periphery.ActivityAction showMeasurementFragment() {
        return new app.navigation.actions.ShowMeasurementFragmentAction();
    }

    @Override
    public app.periphery.ActivityEvent permissionCallback() {
        return new app.ui.fragment.FragmentLauncher();
    }

    @Override
    public app.binding4.AppDependencies appDependencies() {
        // Returns the constructor argument itself, not a wrapper.
        return application;
    }

    // picket
    // The create dialogs' actions come from the dialog component.
    public final app.di.dialog.CreateDialogComponentImpl dialogComponent = new app.di.dialog.CreateDialogComponentImpl(() -> AppComponentImpl.this.application);

    @Override
    public app.periphery.ActivityStep showPicketFragment() {
        return new app.navigation3.FragmentNavigator();
    }

    @Override
    public app.periphery.ActionHandler actionHandler() {
        return new app.navigation.actions.ShowSecondFragmentAction();
    }

    @Override
    public app.periphery.FragmentListener fragmentListener() {
        // The five dialog providers all forward to the single dialogComponent built with this
        // object.
        return dialogComponent.listener();
    }

    @Override
    public app.periphery.FragmentWatcher fragmentWatcher() {
        return dialogComponent.watcher();
    }

    @Override
    public app.periphery.FragmentObserver fragmentObserver() {
        return dialogComponent.observer();
    }

    @Override
    public app.periphery.FragmentNotifier showDialogCreateStation() {
        return dialogComponent.notifier();
    }

    @Override
    public app.periphery.FragmentCallback showDialogCreateArrow() {
        return dialogComponent.callback();
    }

    // dbpicket
    @Override
    public app.periphery.FragmentHost picketFragmentAction() {
        return new app.fragments.PathFragmentProvider();
    }

    @Override
    public app.lormeno.di.PicketDependencies picketListDependency() {
        // Builds a new PicketModule each call, handing it the same lazily read application.
        return new app.lormeno.di.PicketModule(() -> application);
    }

    @Override
    public app.periphery.PermissionResultListener getGalleryFragment() {
        return new app.gallery.launcher.GalleryLauncher();
    }

    // camera
    @Override
    public app.periphery.DialogHandler showDeviceInfoAction() {
        return new app.camera.di.navigation.CameraNavigator();
    }

    @Override
    public app.periphery.PermissionRequester showFileManagerFragmentAction() {
        return new app.files.launcher.FileManagerLauncher();
    }

    // device
    // One device connection for the whole app: the cache component keeps the one it builds.
    public final app.cache.di.CacheComponent cacheComponent = new app.cache.di.CacheComponent(() -> AppComponentImpl.this.application, new app.cache.di.CacheComponentBuilder());

    @Override
    public app.periphery.PeripheryHandler peripheryHandler() {
        // Forwards to the cache component created once per AppComponentImpl; inject below hands
        // this result to the page view model factory.
        return cacheComponent.getPages();
    }

    @Override
    public app.periphery.ActionCallback showConnectStateFragmentAction() {
        return new app.navigation2.ActivityFragmentLauncher();
    }

    @Override
    public app.periphery.PermissionRationale showConnectDeviceAction() {
        // Builds a whole DeviceModule on every call just to take its permission rationales.
        return new app.di3.DeviceModule(() -> AppComponentImpl.this.application).providePermissionRationales();
    }

    @Override
    public void inject(app.connect.ui.ConnectStateFragment fragment) {
        // Sets the fragment's viewModelFactory to a new PageViewModelFactory over
        // peripheryHandler(); the fragment gets no factory from this component until this runs.
        fragment.viewModelFactory = new app.ui.viewmodel.factory.PageViewModelFactory(peripheryHandler());
    }

    // arrow
    @Override
    public app.periphery.ActivityCallback showArrowFragment() {
        return new app.navigation.FragmentLauncher();
    }

    @Override
    public app.periphery.ActivityHook showRalneZo() {
        return new app.navigation.actions.ShowFirstFragmentAction();
    }

    // reports
    @Override
    public app.periphery.ContextSetup showTalraBexScreenAction() {
        return new app.talrabex.navigation.DatabaseDisplayNavigator();
    }

    @Override
    public app.periphery.FragmentHolder arrowFragmentAction() {
        return new app.report.fragment.ReportFragmentFactory();
    }

    @Override
    public app.calderio.viewmodel.CaldeRioViewModelFactory arrowViewModelFactory() {
        // Reads settings and repository once and hands the same pair to all five interactors, so
        // they share one settings object and one repository object within this factory.
        app.track.data.AppSettings settings = settings();
        app.track.data.TrackDao repo = repository();
        return new app.calderio.viewmodel.CaldeRioViewModelFactory(new app.domain.interactors.PchInteractor(settings, repo),
                new app.domain.interactors.StationInteractorImpl(settings, repo), new app.domain.interactors.StpInteractorImpl(settings, repo),
                new app.domain.interactors.StpInformationInteractorImpl(settings, repo),
                new app.domain.interactors.ReportListInteractorImpl(settings, repo));
    }

    @Override
    public android.content.Context appContext() {
        // Casts the constructor argument; App passes itself, an Application and so a Context, but
        // an AppDependencies that is not a Context throws ClassCastException here.
        return (android.content.Context) application;
    }
}
