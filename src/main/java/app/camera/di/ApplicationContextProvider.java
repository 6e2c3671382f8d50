/*
 * A Provider whose get returns the component's AppDependencies and fails through
 * Checks.checkNotNull when the component returns null; CameraFragment passes it to
 * CameraManagerFactory.
 */
package app.camera.di;

import app.binding4.AppDependencies;
import com.app.core.di.AppComponent;
import app.dialog.Checks;

public class ApplicationContextProvider implements javax.inject.Provider {

    public ApplicationContextProvider(final AppComponent component) {
        this.component = component;
    }
    @Override
    public Object get() {
        AppDependencies appDependencies = component.getAppDependencies();
        Checks.checkNotNull(appDependencies, "Cannot return null from a non-@Nullable component method");
        return appDependencies;
    }

    public final AppComponent component;
}
