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
    public app.periphery.FragmentHost picketFragmentAction() {
        return new app.fragments.PathFragmentProvider();
    }

    @Override
    public app.calderio.viewmodel.CaldeRioViewModelFactory arrowViewModelFactory() {
        app.track.data.AppSettings settings = settings();
        app.track.data.TrackDao repo = repository();
        return new app.calderio.viewmodel.CaldeRioViewModelFactory(new app.domain.interactors.PchInteractor(settings, repo),
                new app.domain.interactors.StationInteractorImpl(settings, repo), new app.domain.interactors.StpInteractorImpl(settings, repo),
                new app.domain.interactors.StpInformationInteractorImpl(settings, repo),
                new app.domain.interactors.ReportListInteractorImpl(settings, repo));
    }

    @Override
    public android.content.Context appContext() {
        return (android.content.Context) application;
    }

    @Override
    public app.track.data.TrackDao database() {
        return dataComponent.repository();
    }

    @Override
    public app.periphery.ActivityHook activityHook() {
        return new app.navigation.actions.ShowFirstFragmentAction();
    }
}
