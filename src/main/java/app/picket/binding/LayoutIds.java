package app.picket.binding;

/**
 * Layout ids of the picket database screens, as the fragments read them.
 */
public final class LayoutIds {
    public static final int database_picket_report_list_fragment = R.layout.database_picket_report_list_fragment;

    private LayoutIds() {
    }
}
