package com.app.core.di;

import app.periphery.ContextInitializer;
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

    AppSettings getAppSettings();
}
