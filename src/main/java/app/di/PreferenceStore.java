package app.di;

import android.content.SharedPreferences;

import app.binding4.AppDependencies;
import app.track.data.AppSettings;

import j.q.b.e_2;

/**
 * Keeps each choice as a long in one SharedPreferences file under its own key. The String getters
 * hand out key names, not stored values.
 */
public final class PreferenceStore implements AppSettings {

    public final SharedPreferences preferences;
    /**
     * These strings are the names written to disk; renaming one leaves values saved under the old
     * name unreadable here.
     */
    public final String pchKey = "pchChoised";
    public final String stpKey = "stpChoised";
    public final String arrowKey = "arrowChoised";
    public final String putKey = "putChoised";
    public final String wayKey = "wayChoised";
    public final String stationKey = "stationChoised";
    public final String picketKey = "picketChoised";
    public final String reportKey = "reportChoised";
    public final String stpReportKey = "stpReportChoised";
    public final String picketReportKey = "picketReportChoised";
    public final String userNameKey = "userName";

    public PreferenceStore(AppDependencies app) {
        super();

        if (app == null) {
            e_2.a("app");
            throw null;
        }
        // The file name must stay the same for saved choices to survive an update; mode 0 keeps
        // the file private to the app.
        preferences = app.getApplicationContext().getSharedPreferences("TEMPLATE_MSD_PREF", 0);
    }

    @Override
    public String getName() {
        return arrowKey;
    }

    @Override
    public String getRegion() {
        return picketKey;
    }

    @Override
    public String getLocale() {
        return pchKey;
    }

    @Override
    public String getToken() {
        return wayKey;
    }

    @Override
    public SharedPreferences getPrefs() {
        return preferences;
    }

    @Override
    public String getSecret() {
        return picketReportKey;
    }

    @Override
    public String getHost() {
        return stationKey;
    }

    @Override
    public String getPath() {
        return stpReportKey;
    }

    @Override
    public String getKey() {
        return putKey;
    }

    @Override
    public String getServerUrl() {
        return userNameKey;
    }

    /**
     * Every long getter yields -1 when its key was never written or has been cleared.
     */
    @Override
    public long getUserId() {
        return preferences.getLong(stationKey, -1L);
    }

    @Override
    public long getRetries() {
        return preferences.getLong(pchKey, -1L);
    }

    @Override
    public long getEndTime() {
        return preferences.getLong(stpReportKey, -1L);
    }

    @Override
    public long getStartTime() {
        return preferences.getLong(arrowKey, -1L);
    }

    @Override
    public long getInterval() {
        return preferences.getLong(picketReportKey, -1L);
    }

    @Override
    public long getSyncTime() {
        return preferences.getLong(userNameKey, -1L);
    }

    @Override
    public long getVersion() {
        return preferences.getLong(wayKey, -1L);
    }

    @Override
    public long getMode() {
        return preferences.getLong(putKey, -1L);
    }

    @Override
    public long getCount() {
        return preferences.getLong(picketKey, -1L);
    }

    /**
     * The is* checks are true for any stored value other than -1, including 0 and negative
     * numbers.
     */
    @Override
    public boolean isActive() {
        return preferences.getLong(arrowKey, -1L) != -1L;
    }

    @Override
    public boolean isReady() {
        return preferences.getLong(stpReportKey, -1L) != -1L;
    }

    @Override
    public boolean isDirty() {
        return preferences.getLong(pchKey, -1L) != -1L;
    }

    @Override
    public boolean isOnline() {
        return preferences.getLong(putKey, -1L) != -1L;
    }

    @Override
    public boolean isEnabled() {
        return preferences.getLong(wayKey, -1L) != -1L;
    }

    @Override
    public boolean isConnected() {
        return preferences.getLong(stationKey, -1L) != -1L;
    }

    @Override
    public boolean isSyncing() {
        return preferences.getLong(picketReportKey, -1L) != -1L;
    }

    @Override
    public boolean isLoggedIn() {
        return preferences.getLong(picketKey, -1L) != -1L;
    }

    @Override
    public void open() {
        clearValue(arrowKey);
    }

    @Override
    public void close() {
        clearValue(reportKey);
    }

    @Override
    public void commit() {
        clearValue(stationKey);
    }

    @Override
    public void flush() {
        clearValue(wayKey);
    }

    @Override
    public void sync() {
        clearValue(picketReportKey);
    }

    @Override
    public void reset() {
        clearValue(picketKey);
    }

    @Override
    public void resetCounter() {
        clearValue(stpKey);
    }

    @Override
    public void clearAll() {
        clearValue(userNameKey);
    }

    @Override
    public void clearCache() {
        clearValue(putKey);
    }

    @Override
    public void clearSession() {
        clearValue(stpReportKey);
    }

    @Override
    public void disconnect() {
        clearValue(pchKey);
    }

    /**
     * Setters accept any long, so writing -1 has the same effect as clearing that key.
     */
    @Override
    public void setEndTime(long value) {
        putValue(wayKey, value);
    }

    @Override
    public void setLastId(long value) {
        putValue(arrowKey, value);
    }

    @Override
    public void setRegionId(long value) {
        putValue(stationKey, value);
    }

    @Override
    public void setStartTime(long value) {
        putValue(pchKey, value);
    }

    @Override
    public void setInterval(long value) {
        putValue(picketReportKey, value);
    }

    @Override
    public void setCounter(long value) {
        putValue(stpReportKey, value);
    }

    @Override
    public void setSyncTime(long value) {
        putValue(picketKey, value);
    }

    @Override
    public void setUserId(long value) {
        putValue(putKey, value);
    }

    @Override
    public void setVersion(long value) {
        putValue(userNameKey, value);
    }

    /**
     * apply() updates the in-memory values at once and writes the file in the background, so a
     * read right after sees the new value, but a process killed before the write can lose it.
     */
    public final void putValue(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    // A stored value of -1 means "nothing chosen".
    public final void clearValue(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, -1L);
        editor.apply();
    }
}
