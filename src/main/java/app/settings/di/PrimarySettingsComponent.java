/*
 * Exposes the AppComponent to the primary settings feature. Factory.create runs the
 * builder-requirement check on the given AppComponent and then wraps it in a
 * DaggerPrimarySettingsComponent.
 */
package app.settings.di;

import com.app.core.di.AppComponent;

public interface PrimarySettingsComponent {
    AppComponent getApplication();

    /**
     * The factory for creating the component
     */
    final class Factory {
        public static final PrimarySettingsComponent create(AppComponent application) {
            app.dialog.Checks.checkBuilderRequirement(application, AppComponent.class);
            DaggerPrimarySettingsComponent component = new DaggerPrimarySettingsComponent(application);
            return component;
        }
    }
}
