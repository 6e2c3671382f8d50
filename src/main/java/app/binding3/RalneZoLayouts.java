/*
 * Republishes the two choice-indicator layout ids from com.app.choiseindicate.R under this
 * package.
 */
package app.binding3;

import com.app.choiseindicate.R;

/** Layout ids of the choice indicators. */
public final class RalneZoLayouts {
    public static final int choise_indicate_arrow_fragment = R.layout.choise_indicate_arrow_fragment;
    public static final int choise_indicate_picket_fragment = R.layout.choise_indicate_picket_fragment;
}
