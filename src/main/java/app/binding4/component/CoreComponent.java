/*
 * Lists the accessors a component serves under one interface. Most of them share their name and
 * return type with an accessor of one of the module interfaces in this package. For example,
 * FragmentComponent declares five of them and CacheModule two. A caller that holds a CoreComponent
 * reaches every such service without knowing which module declares it.
 */
package app.binding4.component;

import app.binding4.AppDependencies;
import app.binding4.notification.Notifier;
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
import app.track.core.callback.StringCallback;
import app.track.data.AppSettings;
import app.track.data.TrackDao;

/**
 * The accessors DaggerAppComponent serves, each backed by one of its modules.
 */
public interface CoreComponent {
    /**
     * getNetworkClient, getCacheStore, getSessionStore, getEventBus and getConfigStore match
     * FragmentComponent's accessors one for one.
     */
    FragmentListener getNetworkClient();

    /**
     * getPeripheralStore and getPreferences match FeatureComponent's two accessors.
     */
    ActivityHook getPeripheralStore();

    Marker getClockProvider();

    ContextBinder getProfileSource();

    FragmentHolder getAuthSource();

    DialogHandler getDeviceSource();

    StringCallback getHttpClient();

    ActivityEvent getLocationProvider();

    FragmentWatcher getCacheStore();

    FragmentNotifier getSessionStore();

    ContextSetup getLogger();

    ActionHandler getPreferences();

    ContextListener getCookieStore();

    ActivityStep getStorage();

    Notifier getJsonParser();

    /**
     * Returns the same type that AppModule.application() returns, under a different name.
     */
    AppDependencies getContext();

    PeripheryHandler getFileStore();

    FragmentCallback getEventBus();

    FragmentHost getDatabase();

    ActionCallback getAnalytics();

    PermissionResultListener getTaskScheduler();

    /**
     * getResourceLoader and getBitmapCache match CacheModule, which returns the settings and the
     * track DAO.
     */
    AppSettings getResourceLoader();

    FragmentObserver getConfigStore();

    ContextHandler getNotificationHelper();

    PermissionRequester getImageLoader();

    TrackDao getBitmapCache();

    ActivityAction getDateFormatter();

    PermissionRationale getUrlBuilder();

    ActivityCallback getTimeZoneHelper();
}
