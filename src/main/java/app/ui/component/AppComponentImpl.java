/*
 * Implements AppComponent; actionCallback builds a new ActivityFragmentLauncher on each call, and
 * the constructor ignores its AppModule argument.
 */
package app.ui.component;

import app.binding4.component.AppModule;
import app.periphery.ActionCallback;
import app.navigation2.ActivityFragmentLauncher;

public final class AppComponentImpl implements AppComponent {
    public AppComponentImpl(AppModule appModule) {
    }

    @Override
    public ActionCallback actionCallback() {
        return new ActivityFragmentLauncher();
    }
}
