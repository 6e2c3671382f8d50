package app.device.binding;

import app.scan.R;

/** Layout ids of the device scan rows. */
public final class Layouts {
    public static final int item_device = R.layout.item_device;
}
