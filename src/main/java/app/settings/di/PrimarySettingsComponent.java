package app.settings.di;

import app.core.di.AppComponent;

public interface PrimarySettingsComponent {
    /**
     * The factory for creating the component
     */
    final class Factory {
        /**
         * Builds a new component around the given application component. Nothing is cached between
         * calls.
         */
        public static final PrimarySettingsComponent create(AppComponent application) {
            c.a.k.a.a(application, AppComponent.class);
            DaggerPrimarySettingsComponent component = new DaggerPrimarySettingsComponent(application);
            return component;
        }
    }
}
