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

    // reports
    app.periphery.ContextSetup showTalraBexScreenAction();

    app.periphery.FragmentHolder arrowFragmentAction();

    app.periphery.FragmentHost picketFragmentAction();

    app.calderio.viewmodel.CaldeRioViewModelFactory arrowViewModelFactory();

    android.content.Context appContext();

    app.track.data.TrackDao database();

    app.periphery.ActivityHook activityHook();
}
