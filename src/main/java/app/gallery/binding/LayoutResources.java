package app.gallery.binding;

import app.R;

/** Layout id of the gallery's binding. */
public final class LayoutResources {
    public static final int fragment_gallery_horizontal = R.layout.fragment_gallery_horizontal;
}
