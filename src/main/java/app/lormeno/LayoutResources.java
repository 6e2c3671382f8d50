package app.lormeno;

/**
 * Layout ids of the picket database rows, as the adapters read them.
 */
public final class LayoutResources {
    public static final int item_picket_list_database = R.layout.item_picket_list_database;
    public static final int item_picket_pch_database = R.layout.item_picket_pch_database;
    public static final int item_picket_put_database = R.layout.item_picket_put_database;
    public static final int item_picket_report_database = R.layout.item_picket_report_database;
    public static final int item_picket_report_list_database = R.layout.item_picket_report_list_database;

    private LayoutResources() {
    }
}
