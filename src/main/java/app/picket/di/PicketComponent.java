/*
 * Adds nothing to BaseComponent; PicketModule implements it.
 */
package app.picket.di;

import app.track.di.BaseComponent;

public interface PicketComponent
  extends BaseComponent {
}
