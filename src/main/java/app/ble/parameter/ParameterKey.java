/*
 * Lists device readings such as charge, temperature, progress and calibration data, each exposing
 * a numeric code. The value entries sit one hundred above their reading, as 3005 and 3105, or 4001
 * and 4101.
 */
package app.ble.parameter;

public enum ParameterKey {
    POWER                   (3005L, "Zar", "Заряд"),
    POWER_VALUE             (3105L, "z", "Заряд"),
    VERIFICATION_CODE       (3006L, "verificationCode", "Идентификационный код"),
    PROGRESS                (3007L, "Percent", "Прогрес"),
    TEMPERATURE             (4001L, "Temp", "Температура"),
    TEMPERATURE_VALUE       (4101L, "t", "Температура"),
    INFORMATION_FILE        (3999L, "InformationFile", "Калибровочные данные");


    public final long code;

    ParameterKey(long code, String name, String title) {
        this.code = code;
    }
}
