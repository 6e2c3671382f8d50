/*
 * Supplies the primary settings feature's navigator. Each createNavigator call returns a new
 * PrimarySettingsNavigator, and the AppModule passed in is not kept.
 */
package app.settings.di;

import app.binding4.component.AppModule;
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
