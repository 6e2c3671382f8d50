/*
 * Implements AppComponent by holding one object per module or subcomponent, fixed by the private
 * constructor, and delegating each accessor to one of them. Every accessor passes the delegate's
 * result through Checks.checkNotNull with a message about non-@Nullable component methods and
 * returns what that call returns. The component itself creates and caches nothing, so whether two
 * calls return the same object depends on the delegate; for the networkModule accessors the
 * delegate can be an AppModuleProvider, whose Notifier and StringCallback are memoized.
 */
package app.di2;

import app.binding4.AppDependencies;
import app.binding4.component.AppComponentProvider;
import app.binding4.component.AuthModule;
import app.binding4.component.CacheModule;
import app.binding4.component.ConfigModule;
import app.binding4.component.DeviceModule;
import app.binding4.component.EventModule;
import app.binding4.component.FeatureComponent;
import app.binding4.component.FeatureModule;
import app.binding4.component.FileModule;
import app.binding4.component.FormatModule;
import app.binding4.component.FragmentComponent;
import app.binding4.component.HttpModule;
import app.binding4.component.ImageModule;
import app.binding4.component.LocationModule;
import app.binding4.component.LoggerModule;
import app.binding4.component.NotificationModule;
import app.binding4.component.PreferenceModule;
import app.binding4.component.SessionModule;
import app.binding4.component.StorageModule;
import app.binding4.component.TimerModule;
import app.binding4.notification.Notifier;
import app.track.core.callback.StringCallback;
import app.dialog.Checks;
import app.periphery.ActionCallback;
import app.periphery.ActionHandler;
import app.periphery.ActivityAction;
import app.periphery.ActivityCallback;
import app.periphery.ActivityEvent;
import app.periphery.ActivityHook;
import app.periphery.ActivityStep;
import app.periphery.ContextBinder;
import app.periphery.ContextHandler;
import app.periphery.ContextListener;
import app.periphery.ContextSetup;
import app.periphery.DialogHandler;
import app.periphery.FragmentCallback;
import app.periphery.FragmentHolder;
import app.periphery.FragmentHost;
import app.periphery.FragmentListener;
import app.periphery.FragmentNotifier;
import app.periphery.FragmentObserver;
import app.periphery.FragmentWatcher;
import app.periphery.Marker;
import app.periphery.PeripheryHandler;
import app.periphery.PermissionRationale;
import app.periphery.PermissionRequester;
import app.periphery.PermissionResultListener;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

import com.app.core.App;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Backs getCookieStore.
     */
    public final AuthModule authModule;

    /**
     * Backs both getResourceLoader and getBitmapCache.
     */
    public final CacheModule cacheModule;

    /**
     * Backs getDeviceSource.
     */
    public final NotificationModule notificationModule;

    /**
     * Backs getClockProvider.
     */
    public final ConfigModule configModule;

    /**
     * Backs getTaskScheduler.
     */
    public final ImageModule imageModule;

    /**
     * Backs getUrlBuilder.
     */
    public final EventModule eventModule;

    /**
     * Typed FeatureModule; backs getNotificationHelper.
     */
    public final FeatureModule taskModule;

    /**
     * Typed AppComponentProvider; backs getFileStore.
     */
    public final AppComponentProvider resourceModule;

    /**
     * Backs getAuthSource.
     */
    public final FileModule fileModule;

    /**
     * Backs getLogger.
     */
    public final TimerModule timerModule;

    /**
     * Backs getDatabase.
     */
    public final PreferenceModule preferenceModule;

    /**
     * Backs getTimeZoneHelper.
     */
    public final LoggerModule loggerModule;

    /**
     * Backs getAnalytics.
     */
    public final HttpModule httpModule;

    /**
     * Backs getImageLoader.
     */
    public final FormatModule formatModule;

    /**
     * Backs getHttpClient, getJsonParser and getContext, the three methods AppModuleProvider
     * overrides, so an AppModuleProvider can fill this slot.
     */
    public final AppModule networkModule;

    /**
     * Backs getLocationProvider.
     */
    public final LocationModule locationModule;

    /**
     * Backs getDateFormatter.
     */
    public final DeviceModule deviceModule;

    /**
     * Typed FeatureComponent; backs getPeripheralStore and getPreferences.
     */
    public final FeatureComponent analyticsModule;

    /**
     * Backs getProfileSource.
     */
    public final SessionModule sessionModule;

    /**
     * Backs getStorage.
     */
    public final StorageModule storageModule;

    /**
     * Typed FragmentComponent; backs five accessors: getNetworkClient, getCacheStore,
     * getSessionStore, getEventBus and getConfigStore.
     */
    public final FragmentComponent databaseModule;

    /**
     * Parameters arrive in a different order from the field declarations, but each is stored in
     * the field of its own type. None is null-checked, so a null module shows up only as a
     * NullPointerException when one of its accessors is first called.
     */
    private DaggerAppComponent(AppModule networkModuleParam,
            CacheModule cacheModuleParam,
            AuthModule authModuleParam,
            SessionModule sessionModuleParam,
            DeviceModule deviceModuleParam,
            StorageModule storageModuleParam,
            LoggerModule loggerModuleParam,
            HttpModule httpModuleParam,
            LocationModule locationModuleParam,
            FragmentComponent databaseModuleParam,
            FeatureComponent analyticsModuleParam,
            TimerModule timerModuleParam,
            PreferenceModule preferenceModuleParam,
            FileModule fileModuleParam,
            EventModule eventModuleParam,
            FeatureModule taskModuleParam,
            AppComponentProvider resourceModuleParam,
            ConfigModule configModuleParam,
            NotificationModule notificationModuleParam,
            ImageModule imageModuleParam,
            FormatModule formatModuleParam) {
        this.networkModule = networkModuleParam;
        this.cacheModule = cacheModuleParam;
        this.authModule = authModuleParam;
        this.sessionModule = sessionModuleParam;
        this.deviceModule = deviceModuleParam;
        this.storageModule = storageModuleParam;
        this.loggerModule = loggerModuleParam;
        this.httpModule = httpModuleParam;
        this.locationModule = locationModuleParam;
        this.databaseModule = databaseModuleParam;
        this.analyticsModule = analyticsModuleParam;
        this.timerModule = timerModuleParam;
        this.preferenceModule = preferenceModuleParam;
        this.fileModule = fileModuleParam;
        this.eventModule = eventModuleParam;
        this.taskModule = taskModuleParam;
        this.resourceModule = resourceModuleParam;
        this.configModule = configModuleParam;
        this.notificationModule = notificationModuleParam;
        this.imageModule = imageModuleParam;
        this.formatModule = formatModuleParam;
    }

    @Override
    public FragmentListener getNetworkClient() {
        // Each call asks the delegate again; nothing is cached here, so reuse of instances depends
        // entirely on the FragmentComponent.
        return Checks.checkNotNull(databaseModule.getNetworkClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActivityHook getPeripheralStore() {
        return Checks.checkNotNull(analyticsModule.getPeripheralStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Marker getClockProvider() {
        return Checks.checkNotNull(configModule.getClockProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContextBinder getProfileSource() {
        return Checks.checkNotNull(sessionModule.getProfileSource(), "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Leaves the application untouched; App receives dependencies only by calling the accessors
     * itself.
     */
    @Override
    public void inject(App application) {
        // The application has no injected members.
    }

    @Override
    public FragmentHolder getAuthSource() {
        return Checks.checkNotNull(fileModule.getAuthSource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public DialogHandler getDeviceSource() {
        return Checks.checkNotNull(notificationModule.getDeviceSource(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public StringCallback getHttpClient() {
        // When networkModule is an AppModuleProvider, this yields its memoized ToastNotifier, so
        // repeated calls share one instance.
        return Checks.checkNotNull(networkModule.getHttpClient(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActivityEvent getLocationProvider() {
        return Checks.checkNotNull(locationModule.getLocationProvider(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FragmentWatcher getCacheStore() {
        return Checks.checkNotNull(databaseModule.getCacheStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FragmentNotifier getSessionStore() {
        return Checks.checkNotNull(databaseModule.getSessionStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContextSetup getLogger() {
        return Checks.checkNotNull(timerModule.getLogger(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActionHandler getPreferences() {
        return Checks.checkNotNull(analyticsModule.getPreferences(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContextListener getCookieStore() {
        return Checks.checkNotNull(authModule.getCookieStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActivityStep getStorage() {
        return Checks.checkNotNull(storageModule.getStorage(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public Notifier getJsonParser() {
        // When networkModule is an AppModuleProvider, this is the NotifyAdapter memoized from
        // LoggerFactory.
        return Checks.checkNotNull(networkModule.getJsonParser(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppDependencies getContext() {
        // When networkModule is an AppModuleProvider, this is the appContext given to its
        // constructor, the same object DeviceHelperFactory reads through contextProvider.
        return Checks.checkNotNull(networkModule.getContext(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PeripheryHandler getFileStore() {
        return Checks.checkNotNull(resourceModule.getFileStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FragmentCallback getEventBus() {
        return Checks.checkNotNull(databaseModule.getEventBus(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FragmentHost getDatabase() {
        return Checks.checkNotNull(preferenceModule.getDatabase(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActionCallback getAnalytics() {
        return Checks.checkNotNull(httpModule.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PermissionResultListener getTaskScheduler() {
        return Checks.checkNotNull(imageModule.getTaskScheduler(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public AppSettings getResourceLoader() {
        return Checks.checkNotNull(cacheModule.getResourceLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public FragmentObserver getConfigStore() {
        return Checks.checkNotNull(databaseModule.getConfigStore(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ContextHandler getNotificationHelper() {
        return Checks.checkNotNull(taskModule.getNotificationHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PermissionRequester getImageLoader() {
        return Checks.checkNotNull(formatModule.getImageLoader(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public TrackDao getBitmapCache() {
        return Checks.checkNotNull(cacheModule.getBitmapCache(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActivityAction getDateFormatter() {
        return Checks.checkNotNull(deviceModule.getDateFormatter(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PermissionRationale getUrlBuilder() {
        return Checks.checkNotNull(eventModule.getUrlBuilder(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public ActivityCallback getTimeZoneHelper() {
        return Checks.checkNotNull(loggerModule.getTimeZoneHelper(), "Cannot return null from a non-@Nullable component method");
    }
}
