/*
 * Lists calibration parameters, each exposing a numeric code as its public field.
 */
package app.ble.calibration;

public enum ParameterKind {
    DEVICE_NAME         (3001L, "deviceName", "Имя устройства"),
    CONNECT_STATE       (3002L, "connectState", "Подключение к устройству.");

    public final long code;

    ParameterKind(long code, String name, String title) {
        this.code = code;
    }
}
