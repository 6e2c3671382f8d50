package com.app.core.di;

import app.binding4.AppDependencies;
import app.di.PreferenceStore;
import app.periphery.ContextInitializer;
import app.track.data.AppSettings;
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

    @Override
    public AppSettings getAppSettings() {
        return new PreferenceStore(application);
    }
}
