package app.gallery;

import app.R;

/** Layout ids of the photo gallery. */
public final class LayoutResources {
    public static final int fragment_gallery_horizontal = R.layout.fragment_gallery_horizontal;
    public static final int item_gallery_horizontal = R.layout.item_gallery_horizontal;
}
