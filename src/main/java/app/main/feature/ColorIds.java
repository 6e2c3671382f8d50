package app.main.feature;

import app.binding.R;

/** Colour ids of the switch list rows. */
public final class ColorIds {
    public static final int primaryLightColor = R.color.primaryLightColor;
    public static final int materialGray150 = R.color.materialGray150;
}
