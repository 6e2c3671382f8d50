/*
 * A component interface that adds no members to AppComponentBase.
 */
package app.camera.di;

import app.binding4.di.AppComponentBase;

public interface CameraComponent extends AppComponentBase {

}
