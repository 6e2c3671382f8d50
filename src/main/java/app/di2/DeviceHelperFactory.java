/*
 * Dagger factory for the StringCallback: each get reads AppDependencies from appProvider and
 * builds a new ToastNotifier through AppProviders.createDeviceHelper. AppModuleProvider wraps it
 * in DoubleCheck, which keeps the first result.
 */
package app.di2;

import app.binding4.AppDependencies;
import app.track.core.callback.StringCallback;
import app.dialog.Checks;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeviceHelperFactory implements Factory {

    public final Provider<AppDependencies> appProvider;

    public DeviceHelperFactory(Provider<AppDependencies> appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        StringCallback object1 = AppProviders.createDeviceHelper(appProvider.get());
        // The check's return value is unused; object1 itself is returned.
        Checks.checkNotNull(object1, "Cannot return null from a non-@Nullable @Provides method");
        return object1;
    }
}
