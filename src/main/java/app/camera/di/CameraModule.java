/*
 * Holds no state; CameraFragment creates one and passes it to CameraManagerFactory.
 */
package app.camera.di;

public final class CameraModule {
}
