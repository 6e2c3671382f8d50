/*
 * Marks the primary settings feature's dependencies as FeatureDependencies without adding methods.
 */
package app.settings.di;

import app.core.di.FeatureDependencies;

public interface PrimarySettingsDependencies extends FeatureDependencies {
}
