/*
 * Gathers the layout ids of the arrow database screens (PCH, station, STP, report list, STP
 * information and db_arrow_fragment) and of their list rows, all read from app.R. The ids are
 * republished under this package under their own resource names.
 */
package app.databinding3;

import app.R;

/** Layout ids of the arrow database screens and their rows. */
public final class ArrowLayouts {
    public static final int database_arrow_pch_fragment = R.layout.database_arrow_pch_fragment;
    public static final int database_arrow_report_list_fragment = R.layout.database_arrow_report_list_fragment;
    public static final int database_arrow_station_fragment = R.layout.database_arrow_station_fragment;
    public static final int database_arrow_stp_fragment = R.layout.database_arrow_stp_fragment;
    public static final int database_stp_information_fragment = R.layout.database_stp_information_fragment;
    /**
     * db_arrow_fragment is the one id here that LayoutResources in this package does not repeat.
     */
    public static final int db_arrow_fragment = R.layout.db_arrow_fragment;
    public static final int item_arrow_report_list = R.layout.item_arrow_report_list;
    public static final int item_list_arrow_database = R.layout.item_list_arrow_database;
    public static final int item_list_pch_database = R.layout.item_list_pch_database;
    public static final int item_list_station_database = R.layout.item_list_station_database;
    public static final int item_list_stp_report_database = R.layout.item_list_stp_report_database;
}
