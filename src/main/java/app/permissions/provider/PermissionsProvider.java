/*
 * Supplies the permissions feature. Each call creates a fresh PermissionsLauncher, and the
 * AppModule argument is ignored.
 */
package app.permissions.provider;

import app.binding4.component.AppModule;
import app.periphery.ContextHandler;
import app.permissions2.PermissionsLauncher;

public final class PermissionsProvider implements PermissionsFeature {

    public PermissionsProvider(@SuppressWarnings("unused") AppModule module) { }

    //region FeatureModule implementation
    @Override
    public ContextHandler createLauncher() { return new PermissionsLauncher(); }
    //endregion
}
