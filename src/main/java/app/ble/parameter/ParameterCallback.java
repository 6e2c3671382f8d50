/*
 * A status callback that also takes parameter results: calibration data, single int, double or
 * string values under a key, or a whole key-value map.
 */
package app.ble.parameter;

import app.ble.callback.StatusCallback;
import app.ble.calibration.PeripheryCalibrationData;

import java.util.HashMap;

public interface ParameterCallback extends StatusCallback {

    void setCalibrationData(String key, PeripheryCalibrationData data);

    void setValues(HashMap<String, String> values);

    void setIntValue(String key, int value);

    void setDoubleValue(String key, double value);

    void setStringValue(String key, String value);
}
