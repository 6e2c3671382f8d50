/*
 * Holds the layout ids of the arrow, pch, picket, put and station creation dialogs, copied from
 * app.R into static fields that are read once at class initialization.
 */
package app.dialog;

import app.R;

/** Layout ids of the five create dialogs. */
public final class LayoutResources {
    public static final int create_arrow_dialog_fragment = R.layout.create_arrow_dialog_fragment;
    public static final int create_pch_dialog_fragment = R.layout.create_pch_dialog_fragment;
    public static final int create_picket_dialog_fragment = R.layout.create_picket_dialog_fragment;
    public static final int create_put_dialog_fragment = R.layout.create_put_dialog_fragment;
    public static final int dialog_new_station = R.layout.dialog_new_station;
}
