package app.settings.di;

import app.core.di.AppModule;
import app.periphery.ContextListener;
import app.settings.navigation.PrimarySettingsNavigator;

public final class PrimarySettingsComponentImpl implements PrimarySettingsDependencies {
    
    public PrimarySettingsComponentImpl(AppModule appModule) {
    }
    
    @Override
    public ContextListener createNavigator() {
        return (ContextListener)(new PrimarySettingsNavigator());
    }
}
