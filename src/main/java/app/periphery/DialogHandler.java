package app.periphery;

import app.track.core.uri.UriCallback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A single method taking the activity, a request code and a callback.
 */
public interface DialogHandler {

    /**
     * @param activity the activity
     * @param requestCode the request code
     * @param callback the callback
     */
    void showDialog(AppCompatActivity activity, int requestCode, UriCallback callback);
}
