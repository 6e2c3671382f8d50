package app.core.base.binding;

import app.periphery.PermissionRequester;

/**
 * Gives the launcher that opens the file manager.
 */
public interface RequestFactory {
    PermissionRequester createRequest();
}
