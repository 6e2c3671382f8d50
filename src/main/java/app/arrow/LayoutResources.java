package app.arrow;

import app.binding.R;

/** Layout ids of the rows of the switch (arrow) choice lists. */
public final class LayoutResources {
    public static final int item_arrow_list = R.layout.item_arrow_list;
    public static final int item_pch_arrow_list = R.layout.item_pch_arrow_list;
    public static final int item_station_list = R.layout.item_station_list;
}
