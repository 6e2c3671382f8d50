package app.binding4.component;

import app.track.data.AppSettings;
import app.track.data.TrackDao;

/**
 * A module DaggerAppComponent delegates to; declares only the accessors it reads.
 */
public interface CacheModule {
    AppSettings getResourceLoader();

    TrackDao getBitmapCache();
}
