/*
 * Holds six layout ids for the pch, put and picket list screens and their row layouts. They are
 * taken from this package's own R class, which is not imported.
 */
package app.databinding7;

/** Layout ids of the picket lists and their rows. */
public final class LayoutIds {
    public static final int item_list_pch = R.layout.item_list_pch;
    public static final int item_list_picket = R.layout.item_list_picket;
    public static final int item_list_put = R.layout.item_list_put;
    public static final int list_pch_fragment = R.layout.list_pch_fragment;
    public static final int picket_list_fragment = R.layout.picket_list_fragment;
    public static final int put_list_fragment = R.layout.put_list_fragment;
}
