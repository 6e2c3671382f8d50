package com.app.core.di;

import app.binding4.AppDependencies;
import app.permissions2.PermissionsLauncher;
import app.settings.navigation.PrimarySettingsNavigator;

import com.app.core.actions.LaunchApplicationAction;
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
}
