/*
 * Keeps the ids of the user's current selections as long values in a private SharedPreferences
 * file, each under a fixed key string. A value of -1 marks an empty selection. The getters read
 * with -1 as the default, the has methods test for anything other than -1, clearing writes -1
 * back, and setters store the given id. Every write goes through putValue or clearValue, which
 * commit with apply.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import app.binding4.AppDependencies;
import app.track.data.AppSettings;

import j.q.b.e_2;

public final class PreferenceStore implements AppSettings {

    public final SharedPreferences preferences;
    /**
     * These key strings are what the stored values are filed under; renaming one leaves earlier
     * saved values under the old key, where no getter reads them.
     */
    public final String pchKey = "pchChoised";
    public final String stpKey = "stpChoised";
    public final String arrowKey = "arrowChoised";
    public final String putKey = "putChoised";
    public final String wayKey = "wayChoised";
    public final String stationKey = "stationChoised";
    public final String picketKey = "picketChoised";
    /**
     * reportKey and stpKey have no getter, setter or has method here; they are written only by
     * clearReport and clearStp.
     */
    public final String reportKey = "reportChoised";
    public final String stpReportKey = "stpReportChoised";
    public final String picketReportKey = "picketReportChoised";
    /**
     * Despite the field name, setUserId stores a long under this key and getUserId reads it back
     * as a long.
     */
    public final String userNameKey = "userName";

    public PreferenceStore(AppDependencies app) {
        super();

        // A null app does not reach getSharedPreferences: throw null raises a NullPointerException
        // if the preceding call returns normally.
        if (app == null) {
            e_2.a("app");
            throw null;
        }
        // The file name must stay the same for saved choices to survive an update; the file is
        // private to the app.
        preferences = app.getApplicationContext().getSharedPreferences("TEMPLATE_MSD_PREF", Context.MODE_PRIVATE);
    }

    @Override
    public String getArrowKey() {
        return arrowKey;
    }

    @Override
    public String getPicketKey() {
        return picketKey;
    }

    @Override
    public String getPchKey() {
        return pchKey;
    }

    @Override
    public String getWayKey() {
        return wayKey;
    }

    @Override
    public SharedPreferences getPrefs() {
        return preferences;
    }

    @Override
    public String getPicketReportKey() {
        return picketReportKey;
    }

    @Override
    public String getStationKey() {
        return stationKey;
    }

    @Override
    public String getStpReportKey() {
        return stpReportKey;
    }

    @Override
    public String getPutKey() {
        return putKey;
    }

    @Override
    public String getUserKey() {
        return userNameKey;
    }

    @Override
    public long getStationId() {
        // A missing key yields the default -1. SharedPreferences.getLong throws ClassCastException
        // if a non-long value is stored under the same key.
        return preferences.getLong(stationKey, -1L);
    }

    @Override
    public long getPchId() {
        return preferences.getLong(pchKey, -1L);
    }

    @Override
    public long getStpReportId() {
        return preferences.getLong(stpReportKey, -1L);
    }

    @Override
    public long getArrowId() {
        return preferences.getLong(arrowKey, -1L);
    }

    @Override
    public long getPicketReportId() {
        return preferences.getLong(picketReportKey, -1L);
    }

    @Override
    public long getUserId() {
        return preferences.getLong(userNameKey, -1L);
    }

    @Override
    public long getWayId() {
        return preferences.getLong(wayKey, -1L);
    }

    @Override
    public long getPutId() {
        return preferences.getLong(putKey, -1L);
    }

    @Override
    public long getPicketId() {
        return preferences.getLong(picketKey, -1L);
    }

    @Override
    public boolean hasArrow() {
        // Each has method repeats the -1 test, so an id of -1 cannot be stored as a real choice:
        // after setPchId(-1), hasPch() returns false.
        return preferences.getLong(arrowKey, -1L) != -1L;
    }

    @Override
    public boolean hasStpReport() {
        return preferences.getLong(stpReportKey, -1L) != -1L;
    }

    @Override
    public boolean hasPch() {
        return preferences.getLong(pchKey, -1L) != -1L;
    }

    @Override
    public boolean hasPut() {
        return preferences.getLong(putKey, -1L) != -1L;
    }

    @Override
    public boolean hasWay() {
        return preferences.getLong(wayKey, -1L) != -1L;
    }

    @Override
    public boolean hasStation() {
        return preferences.getLong(stationKey, -1L) != -1L;
    }

    @Override
    public boolean hasPicketReport() {
        return preferences.getLong(picketReportKey, -1L) != -1L;
    }

    @Override
    public boolean hasPicket() {
        return preferences.getLong(picketKey, -1L) != -1L;
    }

    @Override
    public void clearArrow() {
        // Clearing writes -1 rather than removing the key, so afterwards hasArrow() is false and
        // getArrowId() returns -1, exactly as for a fresh install.
        clearValue(arrowKey);
    }

    @Override
    public void clearReport() {
        clearValue(reportKey);
    }

    @Override
    public void clearStation() {
        clearValue(stationKey);
    }

    @Override
    public void clearWay() {
        clearValue(wayKey);
    }

    @Override
    public void clearPicketReport() {
        clearValue(picketReportKey);
    }

    @Override
    public void clearPicket() {
        clearValue(picketKey);
    }

    @Override
    public void clearStp() {
        clearValue(stpKey);
    }

    @Override
    public void clearUser() {
        clearValue(userNameKey);
    }

    @Override
    public void clearPut() {
        clearValue(putKey);
    }

    @Override
    public void clearStpReport() {
        clearValue(stpReportKey);
    }

    @Override
    public void clearPch() {
        clearValue(pchKey);
    }

    @Override
    public void setWayId(long value) {
        // Setters store any long without checks; an id of 0 is kept and makes hasWay() true.
        putValue(wayKey, value);
    }

    @Override
    public void setArrowId(long value) {
        putValue(arrowKey, value);
    }

    @Override
    public void setStationId(long value) {
        putValue(stationKey, value);
    }

    @Override
    public void setPchId(long value) {
        putValue(pchKey, value);
    }

    @Override
    public void setPicketReportId(long value) {
        putValue(picketReportKey, value);
    }

    @Override
    public void setStpReportId(long value) {
        putValue(stpReportKey, value);
    }

    @Override
    public void setPicketId(long value) {
        putValue(picketKey, value);
    }

    @Override
    public void setPutId(long value) {
        putValue(putKey, value);
    }

    @Override
    public void setUserId(long value) {
        putValue(userNameKey, value);
    }

    public final void putValue(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        // apply updates the in-memory values at once, so a later read in this process sees the new
        // id, and writes to disk in the background without reporting failure.
        editor.apply();
    }

    // A stored value of -1 means "nothing chosen".
    public final void clearValue(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, -1L);
        editor.apply();
    }
}
