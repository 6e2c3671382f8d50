package app.ralnezo.di;

import app.main.core.di.FeatureComponent;

/**
 * Marker interface that adds nothing to FeatureComponent.
 */
public interface RalneZoComponent extends FeatureComponent {
}
