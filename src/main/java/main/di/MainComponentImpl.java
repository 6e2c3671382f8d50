/*
 * Holds the AppComponent given by MainComponent.Factory and returns it from
 * getApplicationComponent. The builder parameter is not stored.
 */
package main.di;

import com.app.core.di.AppComponent;

public final class MainComponentImpl implements MainComponent {
    public final AppComponent appComponent;

    public MainComponentImpl(AppComponent appComponent, MainComponentBuilder builder) {
        this.appComponent = appComponent;
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }
}
