package app.main.connectstate;

import app.scan.R;

/** Layout ids of the connect state strip. */
public final class ConnectStateLayouts {
    public static final int connect_state_fragment = R.layout.connect_state_fragment;
}
