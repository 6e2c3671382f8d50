package app.track.data;

import android.content.SharedPreferences;

/**
 * The user's current choices: the user, way, pch, put, picket, station, arrow (stp) and the two
 * reports, each an id under its own key; the key getters name those keys.
 */
public interface AppSettings {

    boolean hasWay();

    boolean hasStpReport();

    boolean hasStation();

    boolean hasPicket();

    boolean hasPut();

    boolean hasArrow();

    boolean hasPch();

    boolean hasPicketReport();

    void clearPch();

    void setPutId(long id);

    long getStationId();

    String getArrowKey();

    String getUserKey();

    String getWayKey();

    void clearStpReport();

    void setPicketId(long id);

    long getUserId();

    void setStationId(long id);

    String getPicketKey();

    void setArrowId(long id);

    void setPchId(long id);

    long getArrowId();

    void setWayId(long id);

    long getStpReportId();

    void setUserId(long id);

    long getWayId();

    void setPicketReportId(long id);

    long getPicketReportId();

    void setStpReportId(long id);

    long getPicketId();

    void clearPicketReport();

    long getPchId();

    long getPutId();

    String getPutKey();

    String getPicketReportKey();

    String getPchKey();

    String getStpReportKey();

    void clearArrow();

    void clearReport();

    void clearWay();

    void clearStation();

    void clearPut();

    void clearPicket();

    void clearStp();

    void clearUser();

    /**
     * Returns the SharedPreferences directly, so callers can read and write values without going
     * through this interface.
     */
    SharedPreferences getPrefs();

    String getStationKey();
}
