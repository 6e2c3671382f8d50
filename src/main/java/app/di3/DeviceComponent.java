package app.di3;

import app.main.core.di.FeatureComponent;

/**
 * Declares no members of its own; everything comes from FeatureComponent.
 */
public interface DeviceComponent extends FeatureComponent {
}
