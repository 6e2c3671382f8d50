/*
 * Gallery-specific component type that adds no members to AppComponent; GalleryFactory implements
 * it.
 */
package app.gallery.factory;

import app.di.AppComponent;

public interface GalleryComponent extends AppComponent {}
