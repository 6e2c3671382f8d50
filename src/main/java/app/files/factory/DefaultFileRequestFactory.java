/*
 * Supplies FileManagerLauncher as the PermissionRequester; createRequest builds a new launcher on
 * every call, and the constructor stores nothing.
 */
package app.files.factory;

import app.binding4.component.AppModule;
import app.periphery.PermissionRequester;
import app.files.launcher.FileManagerLauncher;

public final class DefaultFileRequestFactory implements FileRequestFactory {
    public DefaultFileRequestFactory(AppModule module) {
    }

    @Override
    public PermissionRequester createRequest() {
        return new FileManagerLauncher();
    }
}
