/*
 * Supplies the gallery's permission result listener. Each call returns a new GalleryLauncher, and
 * the AppModule given to the constructor is not kept.
 */
package app.gallery.factory;

import app.binding4.component.AppModule;
import app.gallery.launcher.GalleryLauncher;
import app.periphery.PermissionResultListener;

public final class GalleryFactory implements GalleryComponent {
  public GalleryFactory(AppModule appModule) {}

  @Override
  public PermissionResultListener permissionResultListener() {
    return new GalleryLauncher();
  }
}
