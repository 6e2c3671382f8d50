/*
 * Wires a provider chain by hand: ModuleProvider takes AppDependencies from the AppModule,
 * DriverConnectionManagerFactory is built on that provider, and Dagger's DoubleCheck wraps the
 * factory. As a result, getPages builds its object on the first call and then returns that same
 * instance. All three providers are set in the constructor.
 */
package app.cache.di;

import app.binding4.AppDependencies;
import app.binding4.component.AppModule;
import app.periphery.PeripheryHandler;
import app.driver.DriverConnectionManager;
import app.driver.DriverConnectionManagerFactory;
import app.dialog.Checks;

/**
 * CacheComponent -  компонент, знающий как создать зависимости, указанные в интерфейсе CacheApi
 */

public final class CacheComponent implements CacheApi {
    public javax.inject.Provider<AppDependencies> sourceProvider;
    public javax.inject.Provider<DriverConnectionManager> cacheProvider;
    public javax.inject.Provider<PeripheryHandler> pagesProvider;

    /**
     * Конструктор
     */
    public CacheComponent(AppModule appModule, CacheComponentBuilder pagesModule){
        sourceProvider = new ModuleProvider(appModule);

        cacheProvider = new DriverConnectionManagerFactory(sourceProvider);

        // Without DoubleCheck, each getPages call would go straight to the factory's get.
        pagesProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) cacheProvider);
    }

    @Override
    public PeripheryHandler getPages() {
        return pagesProvider.get();
    }

    public static class ModuleProvider implements javax.inject.Provider<AppDependencies>{
        public final AppModule appModule;

        public ModuleProvider(AppModule appModule) {
            this.appModule = appModule;
        }

        @Override
        public AppDependencies get(){
            // This runs on every get, so appModule.application() is asked each time rather than
            // cached here.
            AppDependencies dependencies = appModule.application();
            Checks.checkNotNull(dependencies, "Cannot return null from a non-@Nullable component method");
            return dependencies;
        }
    }
}
