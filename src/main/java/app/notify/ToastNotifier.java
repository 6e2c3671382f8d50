/*
 * Shows each text passed to onText as a Toast on the stored Context, and rejects a null context or
 * message with an exception.
 */
package app.notify;

import android.content.Context;
import android.widget.Toast;

import app.track.core.callback.StringCallback;
import j.q.b.e_2;

public final class ToastNotifier implements StringCallback
{
    public final Context context;

    public ToastNotifier(Context appContext) {
        if (appContext == null) {
            e_2.a("appContext");
            throw null;
        }
        this.context = appContext;
    }

    @Override
    public void onText(String message) {
        if (message == null) {
            e_2.a("message");
            throw null;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, message, 0).show();
    }
}
