package app.di2;

import app.binding4.AppDependencies;
import app.binding4.notification.Notifier;
import app.track.core.callback.StringCallback;

/**
 * What DaggerAppComponent reads from AppModuleProvider: the HTTP client, JSON parser and context.
 */
public interface AppModule {
    StringCallback getHttpClient();

    Notifier getJsonParser();

    AppDependencies getContext();
}
