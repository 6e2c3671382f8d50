package com.app.core.di;

import app.periphery.ContextHandler;
import app.periphery.ContextInitializer;
import app.track.core.callback.StringCallback;
import app.track.data.AppSettings;

import com.app.core.actions.LaunchApplicationAction;
import com.app.core.actions.ShowMainScreenAction;
import com.app.core.actions.ShowPrimarySettingsScreenAction;

/**
 * The app's one component, as the screens ask for it.
 */
public interface AppComponent {
    LaunchApplicationAction getLaunchApplicationAction();

    ShowPrimarySettingsScreenAction getShowPrimarySettingsScreenAction();

    ShowMainScreenAction getShowMainScreenAction();

    ContextInitializer getAutoSyncAction();

    ContextHandler showPermissionsAction();

    StringCallback toaster();

    // The current choices and the repository, under the names the screens ask for them.
    app.track.data.AppSettings settings();

    app.track.data.AppSettings appSettings();

    app.track.data.AppSettings getAppSettings();

    app.track.data.AppSettings getSettings();

    app.track.data.AppSettings prefRepo();

    app.track.data.TrackDao repository();

    app.track.data.TrackDao trackDao();

    app.track.data.TrackDao getTrackDao();

    app.track.data.TrackDao repo();

    // measure
    app.periphery.ActivityAction showMeasurementFragment();

    app.periphery.ActivityEvent permissionCallback();

    app.periphery.PeripheryHandler peripheryHandler();

    app.binding4.AppDependencies appDependencies();

    // picket
    app.periphery.ActivityStep showPicketFragment();

    app.periphery.ActionHandler actionHandler();

    app.periphery.FragmentListener fragmentListener();

    app.periphery.FragmentWatcher fragmentWatcher();

    app.periphery.FragmentObserver fragmentObserver();

    app.periphery.FragmentListener showDialogCreatePch();

    app.periphery.FragmentNotifier showDialogCreateStation();

    app.periphery.FragmentCallback showDialogCreateArrow();

    // dbpicket
    app.periphery.ActionHandler showChoiceIndicate();

    app.periphery.FragmentHost picketFragmentAction();

    app.lormeno.di.PicketDependencies picketListDependency();

    app.periphery.PermissionResultListener getGalleryFragment();

    // camera
    app.binding4.AppDependencies getAppDependencies();

    app.periphery.DialogHandler showDeviceInfoAction();

    app.periphery.PermissionRequester showFileManagerFragmentAction();

    // device


    app.periphery.ActionCallback showConnectStateFragmentAction();

    app.periphery.PermissionRationale showConnectDeviceAction();

    void inject(app.connect.ui.ConnectStateFragment fragment);

    // arrow
    app.binding4.AppDependencies resourceProvider();

    app.periphery.ActivityCallback navigator();

    app.periphery.ActivityCallback showArrowFragment();

    app.periphery.ActivityHook showRalneZo();

    // reports
    app.periphery.ContextSetup showTalraBexScreenAction();

    app.periphery.FragmentHolder arrowFragmentAction();

    app.calderio.viewmodel.CaldeRioViewModelFactory arrowViewModelFactory();

    android.content.Context appContext();

    app.track.data.TrackDao database();

    app.periphery.ActivityHook activityHook();
}
