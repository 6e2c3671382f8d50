package app.binding8;

import app.settings.R;

/** Layout ids of the first-start screens. */
public final class layout {
    public static final int authorization_fragment = R.layout.authorization_fragment;
    public static final int way_choice_fragment = R.layout.way_choice_fragment;
}
