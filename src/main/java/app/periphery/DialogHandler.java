package app.periphery;

import app.track.core.uri.UriCallback;

import f.b.k.j_2;

/**
 * A single method taking the activity, a request code and a callback.
 */
public interface DialogHandler {

    /**
     * @param activity the activity
     * @param requestCode the request code
     * @param callback the callback
     */
    void showDialog(j_2 activity, int requestCode, UriCallback callback);
}
