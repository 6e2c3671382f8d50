package app.databinding;

import app.R;

/** Layout id of the camera screen's binding. */
public final class LayoutResources {
    public static final int camera_fragment = R.layout.camera_fragment;
}
