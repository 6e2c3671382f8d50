package app.track.data;

import android.content.SharedPreferences;

/**
 * Session, sync and connection state for the app. Time setters take milliseconds, as their
 * parameter names show. Several setters and getters are not symmetric: setCounter pairs with
 * getCount, and setRegionId takes an id while getRegion returns a String.
 */
public interface AppSettings {

    boolean isEnabled();

    boolean isReady();

    boolean isConnected();

    boolean isLoggedIn();

    boolean isOnline();

    boolean isActive();

    boolean isDirty();

    boolean isSyncing();

    void disconnect();

    void setUserId(long codeId);

    long getUserId();

    String getName();

    String getServerUrl();

    String getToken();

    void clearSession();

    void setSyncTime(long millis);

    long getSyncTime();

    void setRegionId(long id);

    String getRegion();

    void setLastId(long lastId);

    void setStartTime(long millis);

    long getStartTime();

    void setEndTime(long millis);

    long getEndTime();

    void setVersion(long version);

    long getVersion();

    void setInterval(long millis);

    long getInterval();

    void setCounter(long counter);

    long getCount();

    void sync();

    long getRetries();

    long getMode();

    String getKey();

    String getSecret();

    String getLocale();

    String getPath();

    void open();

    void close();

    void flush();

    void commit();

    void clearCache();

    void reset();

    void resetCounter();

    void clearAll();

    /**
     * Returns the SharedPreferences directly, so callers can read and write values without going
     * through this interface.
     */
    SharedPreferences getPrefs();

    String getHost();
}
