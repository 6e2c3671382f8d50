/*
 * Marker type for the permissions feature, adding nothing beyond FeatureModule.
 */
package app.permissions.provider;

import app.base.module.FeatureModule;

public interface PermissionsFeature extends FeatureModule {
}
