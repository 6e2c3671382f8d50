package app.periphery;

import app.ble.BleDevice;

import androidx.databinding.ObservableField;

import java.util.HashMap;

/**
 * PageDetailBinding observes the objects from getTitleData and getSubtitleData and rereads them
 * when its view model changes.
 */
public interface PeripheryHandler {

    /**
     * @return the settings data.
     */
    ObservableField<HashMap<String, String>> getSettings();

    String getTitle();

    void refresh();

    /**
     * Gets subtitle data.
     *
     * @return the subtitle data.
     */
    ObservableField<String> getSubtitleData();

    /**
     * Gets title data.
     *
     * @return the title data.
     */
    ObservableField<String> getTitleData();

    BleDevice getRouter();

}
