package app.periphery;

import app.ble.BleDevice;

import f.k.k_2;

import java.util.HashMap;

/**
 * PageDetailBinding observes the objects from getTitleData and getSubtitleData and rereads them
 * when its view model changes.
 */
public interface PeripheryHandler {

    /**
     * @return the settings data.
     */
    k_2<HashMap<String, String>> getSettings();

    String getTitle();

    void refresh();

    /**
     * Gets subtitle data.
     *
     * @return the subtitle data.
     */
    k_2<String> getSubtitleData();

    /**
     * Gets title data.
     *
     * @return the title data.
     */
    k_2<String> getTitleData();

    BleDevice getRouter();

}
