package app.binding6;

import com.app.objectinformation.R;

/** Layout id of the object information card. */
public final class LayoutResources {
    public static final int object_information_fragment = R.layout.object_information_fragment;
}
