package app.binding;

/** Layout ids of the switch (arrow) choice screens. */
public final class LayoutResources {
    public static final int arrow_fragment = R.layout.arrow_fragment;
    public static final int list_arrows_fragment = R.layout.list_arrows_fragment;
    public static final int list_pch_arrow_fragment = R.layout.list_pch_arrow_fragment;
    public static final int list_stations_fragment = R.layout.list_stations_fragment;
}
