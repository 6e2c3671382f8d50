package app.camera;

import app.R;

/** Layout id of the camera screen. */
public final class LayoutResources {
    public static final int camera_fragment = R.layout.camera_fragment;
}
