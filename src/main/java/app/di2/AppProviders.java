/*
 * Holds the two provision methods the factories call: each call yields a new NotifyAdapter, or a
 * new ToastNotifier built on the application context.
 */
package app.di2;

import app.binding4.AppDependencies;
import app.binding4.notification.Notifier;
import app.track.core.callback.StringCallback;
import app.notify.NotifyAdapter;
import app.notify.ToastNotifier;

public final class AppProviders {
    public final static Notifier createDefaultLogger() {
        return new NotifyAdapter();
    }

    public final static StringCallback createDeviceHelper(final AppDependencies app) {
        return new ToastNotifier(app.getApplicationContext());
    }
}
