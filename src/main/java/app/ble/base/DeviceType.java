package app.ble.base;

/**
 * Each type carries the code sent to the service through setMode.
 */
public enum DeviceType {
    NEVA                    (1),
    MANUAL_WEAR             (2),
    TELEX_2                 (3),
    TELEX_2_TROLLEYBUS      (4),
    TELEX_3                 (5);

    public final int code;


    DeviceType(int code) {
        this.code = code;
    }
}
