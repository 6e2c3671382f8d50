package app.main.device;

import app.scan.R;

/** Resources of the device scan rows. */
public final class Drawables {
    public static final int primaryAlphaColor = R.color.primaryAlphaColor;
}
