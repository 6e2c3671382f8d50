package app.core.files;

import app.R;

/** Layout ids of the file manager. */
public final class LayoutResources {
    public static final int file_item = R.layout.file_item;
    public static final int file_manager_fragment = R.layout.file_manager_fragment;
}
