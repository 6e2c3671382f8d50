/*
 * Interface the screens fetch their navigation actions, dialogs, settings, repository and
 * factories from. Most members are abstract providers; the default methods are aliases that
 * forward to one of them, so a screen asking under any of several names gets whatever that single
 * abstract method returns. An implementation needs only the abstract methods, and overriding an
 * alias would make it differ from its target.
 */
package com.app.core.di;

import app.periphery.ContextHandler;
import app.periphery.ContextInitializer;
import app.track.core.callback.StringCallback;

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

    // The current choices and the repository; the other names the screens ask for them by call these.
    app.track.data.AppSettings settings();

    default app.track.data.AppSettings appSettings() {
        return settings();
    }

    default app.track.data.AppSettings getAppSettings() {
        return settings();
    }

    default app.track.data.AppSettings getSettings() {
        return settings();
    }

    default app.track.data.AppSettings prefRepo() {
        return settings();
    }

    app.track.data.TrackDao repository();

    default app.track.data.TrackDao trackDao() {
        return repository();
    }

    default app.track.data.TrackDao getTrackDao() {
        return repository();
    }

    default app.track.data.TrackDao repo() {
        return repository();
    }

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

    /**
     * Shares its result with fragmentListener(): the create-PCH dialog is shown through the same
     * FragmentListener provider.
     */
    default app.periphery.FragmentListener showDialogCreatePch() {
        return fragmentListener();
    }

    app.periphery.FragmentNotifier showDialogCreateStation();

    app.periphery.FragmentCallback showDialogCreateArrow();

    // dbpicket
    default app.periphery.ActionHandler showChoiceIndicate() {
        // Returns actionHandler(), so both names reach the same provider.
        return actionHandler();
    }

    app.periphery.FragmentHost picketFragmentAction();

    app.lormeno.di.PicketDependencies picketListDependency();

    app.periphery.PermissionResultListener getGalleryFragment();

    // camera
    default app.binding4.AppDependencies getAppDependencies() {
        // Alias of appDependencies(), as is resourceProvider below.
        return appDependencies();
    }

    app.periphery.DialogHandler showDeviceInfoAction();

    app.periphery.PermissionRequester showFileManagerFragmentAction();

    // device
    app.periphery.ActionCallback showConnectStateFragmentAction();

    app.periphery.PermissionRationale showConnectDeviceAction();

    /**
     * Fills the given fragment in place instead of returning anything; AppComponentImpl sets its
     * viewModelFactory.
     */
    void inject(app.connect.ui.ConnectStateFragment fragment);

    // arrow
    default app.binding4.AppDependencies resourceProvider() {
        // Another alias of appDependencies().
        return appDependencies();
    }

    /**
     * navigator() and showArrowFragment() name the same ActivityCallback provider; implementations
     * override only showArrowFragment.
     */
    default app.periphery.ActivityCallback navigator() {
        return showArrowFragment();
    }

    app.periphery.ActivityCallback showArrowFragment();

    app.periphery.ActivityHook showRalneZo();

    // reports
    app.periphery.ContextSetup showTalraBexScreenAction();

    app.periphery.FragmentHolder arrowFragmentAction();

    app.calderio.viewmodel.CaldeRioViewModelFactory arrowViewModelFactory();

    android.content.Context appContext();

    /**
     * Yet another name for repository().
     */
    default app.track.data.TrackDao database() {
        return repository();
    }

    /**
     * Alias of showRalneZo().
     */
    default app.periphery.ActivityHook activityHook() {
        return showRalneZo();
    }
}
