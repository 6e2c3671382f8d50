package com.app.core.di;

import app.binding4.AppDependencies;
import app.periphery.ContextInitializer;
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
    public final AppDependencies application;

    public AppComponentImpl(AppDependencies application) {
        this.application = application;
    }

    @Override
    public LaunchApplicationAction getLaunchApplicationAction() {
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

    // Settings and repository come from the data component, which keeps one repository.
    public final app.di.component.AppComponent dataComponent = new app.di.component.AppComponent(() -> AppComponentImpl.this.application);

    @Override
    public app.track.data.AppSettings settings() {
        return dataComponent.settings();
    }

    @Override
    public app.track.data.AppSettings appSettings() {
        return dataComponent.settings();
    }

    @Override
    public app.track.data.AppSettings getAppSettings() {
        return dataComponent.settings();
    }

    @Override
    public app.track.data.AppSettings getSettings() {
        return dataComponent.settings();
    }

    @Override
    public app.track.data.AppSettings prefRepo() {
        return dataComponent.settings();
    }

    @Override
    public app.track.data.TrackDao repository() {
        return dataComponent.repository();
    }

    @Override
    public app.track.data.TrackDao trackDao() {
        return dataComponent.repository();
    }

    @Override
    public app.track.data.TrackDao getTrackDao() {
        return dataComponent.repository();
    }

    @Override
    public app.track.data.TrackDao repo() {
        return dataComponent.repository();
    }

    // arrow
    @Override
    public app.binding4.AppDependencies resourceProvider() {
        return application;
    }

    @Override
    public app.periphery.ActivityCallback navigator() {
        return new app.navigation.FragmentLauncher();
    }

    @Override
    public app.periphery.ActivityCallback showArrowFragment() {
        return new app.navigation.FragmentLauncher();
    }

    @Override
    public app.periphery.ActivityHook showRalneZo() {
        return new app.navigation.actions.ShowFirstFragmentAction();
    }
}
