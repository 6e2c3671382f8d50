/*
 * Picks which generated binding class to build for an inflated view, and maps a layout tag back to
 * its layout resource id. A layout resource id is first turned into a local code from 1 to 10
 * through layoutIds. The switch in getDataBinder then checks the view's tag against the matching
 * "layout/<name>_0" string before it constructs the binding. getLayoutId works in the opposite
 * direction, through LayoutKeys.layoutIdByTag, which is keyed by those same tag strings. The
 * LAYOUT_ constants, both static tables and the switch all list the same ten layouts, so a layout
 * added to one of them must be added to all four.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.databinding3.databinding.DatabaseStpInformationFragmentBinding;
import app.databinding3.databinding.ItemArrowReportListBinding;
import app.databinding3.databinding.ItemListArrowDatabaseBinding;
import app.databinding3.databinding.ItemListPchDatabaseBinding;
import app.databinding3.databinding.ItemListStationDatabaseBinding;
import app.databinding3.databinding.ItemListStpReportDatabaseBinding;
import app.report.databinding.ReportListBinding;
import app.report.databinding.RouteBinding;
import app.report.databinding.StopBinding;
import app.report.databinding.SummaryBinding;

import app.util.text.TextBuilder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {

    /**
     * Local codes for the ten layouts, numbered from 1 because SparseIntArray.get returns 0 for a
     * key it does not hold. A code of 0 would look the same as an unknown layout, and
     * getDataBinder would return null for it. Each code must be unique, since it selects exactly
     * one switch case.
     */
    private static final int LAYOUT_DATABASEARROWPCHFRAGMENT = 1;
    private static final int LAYOUT_DATABASEARROWREPORTLISTFRAGMENT = 2;
    private static final int LAYOUT_DATABASEARROWSTATIONFRAGMENT = 3;
    private static final int LAYOUT_DATABASEARROWSTPFRAGMENT = 4;
    private static final int LAYOUT_DATABASESTPINFORMATIONFRAGMENT = 5;
    private static final int LAYOUT_ITEMARROWREPORTLIST = 6;
    private static final int LAYOUT_ITEMLISTARROWDATABASE = 7;
    private static final int LAYOUT_ITEMLISTPCHDATABASE = 8;
    private static final int LAYOUT_ITEMLISTSTATIONDATABASE = 9;
    private static final int LAYOUT_ITEMLISTSTPREPORTDATABASE = 10;

    /**
     * Maps layout resource ids from LayoutResources to the local codes above. The array is public,
     * static and mutable, so a put from any other class changes which layouts getDataBinder
     * recognises.
     */
    public static final SparseIntArray layoutIds;

    static {
        // The initial capacity of 10 matches the number of entries put below.
        layoutIds = new SparseIntArray(10);
        layoutIds.put(LayoutResources.database_arrow_pch_fragment, LAYOUT_DATABASEARROWPCHFRAGMENT);
        layoutIds.put(LayoutResources.database_arrow_report_list_fragment, LAYOUT_DATABASEARROWREPORTLISTFRAGMENT);
        layoutIds.put(LayoutResources.database_arrow_station_fragment, LAYOUT_DATABASEARROWSTATIONFRAGMENT);
        layoutIds.put(LayoutResources.database_arrow_stp_fragment, LAYOUT_DATABASEARROWSTPFRAGMENT);
        layoutIds.put(LayoutResources.database_stp_information_fragment, LAYOUT_DATABASESTPINFORMATIONFRAGMENT);
        layoutIds.put(LayoutResources.item_arrow_report_list, LAYOUT_ITEMARROWREPORTLIST);
        layoutIds.put(LayoutResources.item_list_arrow_database, LAYOUT_ITEMLISTARROWDATABASE);
        layoutIds.put(LayoutResources.item_list_pch_database, LAYOUT_ITEMLISTPCHDATABASE);
        layoutIds.put(LayoutResources.item_list_station_database, LAYOUT_ITEMLISTSTATIONDATABASE);
        layoutIds.put(LayoutResources.item_list_stp_report_database, LAYOUT_ITEMLISTSTPREPORTDATABASE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutResources.item_list_pch_database yields 8
        // (LAYOUT_ITEMLISTPCHDATABASE). An id that is not in the table yields 0, skips the whole
        // block and reaches the final return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read and checked only for a registered layout, so an untagged view with
            // an unknown layout id returns null instead of throwing.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag and compares it with equals, so a tag that is not
            // a String never matches. Any other tag throws IllegalArgumentException, whose message
            // is built by passing a fixed prefix and the received tag to TextBuilder.concatObject.
            // Continuing the example, code 8 requires the tag "layout/item_list_pch_database_0"
            // and then constructs an ItemListPchDatabaseBinding over the view.
            switch (localizedLayoutId) {
                case LAYOUT_DATABASEARROWPCHFRAGMENT: {
                    if ("layout/database_arrow_pch_fragment_0".equals(tag)) {
                        return new ReportListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for database_arrow_pch_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_DATABASEARROWREPORTLISTFRAGMENT: {
                    if ("layout/database_arrow_report_list_fragment_0".equals(tag)) {
                        return new SummaryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for database_arrow_report_list_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_DATABASEARROWSTATIONFRAGMENT: {
                    if ("layout/database_arrow_station_fragment_0".equals(tag)) {
                        return new RouteBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for database_arrow_station_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_DATABASEARROWSTPFRAGMENT: {
                    if ("layout/database_arrow_stp_fragment_0".equals(tag)) {
                        return new StopBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for database_arrow_stp_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_DATABASESTPINFORMATIONFRAGMENT: {
                    if ("layout/database_stp_information_fragment_0".equals(tag)) {
                        return new DatabaseStpInformationFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for database_stp_information_fragment is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMARROWREPORTLIST: {
                    if ("layout/item_arrow_report_list_0".equals(tag)) {
                        return new ItemArrowReportListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_arrow_report_list is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLISTARROWDATABASE: {
                    if ("layout/item_list_arrow_database_0".equals(tag)) {
                        return new ItemListArrowDatabaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_list_arrow_database is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLISTPCHDATABASE: {
                    if ("layout/item_list_pch_database_0".equals(tag)) {
                        return new ItemListPchDatabaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_list_pch_database is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLISTSTATIONDATABASE: {
                    if ("layout/item_list_station_database_0".equals(tag)) {
                        return new ItemListStationDatabaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_list_station_database is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMLISTSTPREPORTDATABASE: {
                    if ("layout/item_list_stp_report_database_0".equals(tag)) {
                        return new ItemListStpReportDatabaseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_list_stp_report_database is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when layoutIds yields a code that no case handles, such as 0 for an
        // unregistered id, because each case either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which also keeps views[0] below
        // from failing.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined, and only for a registered layout. A missing
            // tag throws, but this method has no switch, so every path that does not throw returns
            // null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag. The null check before unboxing avoids a
        // NullPointerException and turns that case into 0, the same value returned for a null tag.
        Integer tmpVal = LayoutKeys.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding two mappers, in the order they are added: the data
        // binding library's base adapter mapper first, then AppDataBinderMapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null whatever localId is passed.
        return null;
    }

    public static class LayoutKeys {
        /**
         * Keys are the exact tag strings that the switch in getDataBinder compares against, and
         * values are the matching LayoutResources ids. For example,
         * getLayoutId("layout/item_list_pch_database_0") returns
         * LayoutResources.item_list_pch_database. Because LayoutKeys is a nested static class,
         * this table is built when LayoutKeys is first used, separately from layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdByTag;

        static {
            layoutIdByTag = new HashMap<>(10);
            layoutIdByTag.put("layout/database_arrow_pch_fragment_0", LayoutResources.database_arrow_pch_fragment);
            layoutIdByTag.put("layout/database_arrow_report_list_fragment_0", LayoutResources.database_arrow_report_list_fragment);
            layoutIdByTag.put("layout/database_arrow_station_fragment_0", LayoutResources.database_arrow_station_fragment);
            layoutIdByTag.put("layout/database_arrow_stp_fragment_0", LayoutResources.database_arrow_stp_fragment);
            layoutIdByTag.put("layout/database_stp_information_fragment_0", LayoutResources.database_stp_information_fragment);
            layoutIdByTag.put("layout/item_arrow_report_list_0", LayoutResources.item_arrow_report_list);
            layoutIdByTag.put("layout/item_list_arrow_database_0", LayoutResources.item_list_arrow_database);
            layoutIdByTag.put("layout/item_list_pch_database_0", LayoutResources.item_list_pch_database);
            layoutIdByTag.put("layout/item_list_station_database_0", LayoutResources.item_list_station_database);
            layoutIdByTag.put("layout/item_list_stp_report_database_0", LayoutResources.item_list_stp_report_database);
        }
    }
}
