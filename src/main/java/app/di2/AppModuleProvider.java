/*
 * Serves the AppModule bindings from one AppDependencies instance: the constructor wires three
 * providers and the getters read from them. Notifier and StringCallback come from
 * DoubleCheck-wrapped factories, so each is created on first request and the same object is
 * returned afterwards, while getContext returns the stored instance directly.
 */
package app.di2;

import app.binding4.AppDependencies;
import app.binding4.notification.Notifier;
import app.track.core.callback.StringCallback;
import app.dialog.Checks;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AppModuleProvider implements AppProviderBinding {
    public final AppDependencies appContext;

    public Provider<AppDependencies> contextProvider;

    public Provider<Notifier> helperProvider;

    public Provider<StringCallback> sourceProvider;

    private AppModuleProvider(AppDependencies appContext) {
        this.appContext = appContext;
        initialize(appContext);
    }

    private void initialize(final AppDependencies appContext) {
        helperProvider = dagger.internal.DoubleCheck.provider(LoggerFactory.Holder.INSTANCE);
        Checks.checkNotNull(appContext, "instance cannot be null");
        contextProvider = InstanceFactory.create(appContext);
        // Must follow the contextProvider assignment, because DeviceHelperFactory keeps the
        // provider it is given and would otherwise hold null.
        sourceProvider = dagger.internal.DoubleCheck.provider(new DeviceHelperFactory(contextProvider));
    }

    @Override
    public StringCallback getHttpClient() {
        return sourceProvider.get();
    }

    @Override
    public Notifier getJsonParser() {
        return helperProvider.get();
    }

    @Override
    public AppDependencies getContext() {
        return appContext;
    }
}
