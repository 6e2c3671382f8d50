/*
 * Receives status text at three levels: message, warning and error.
 */
package app.ble.callback;

public interface StatusCallback {
    void onMessage(String message);

    void onWarning(String message);

    void onError(String message);
}
