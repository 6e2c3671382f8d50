/*
 * Resolves generated data-binding classes for ten layouts. A layout resource id is first turned
 * into a local case number through INTERNAL_LAYOUT_IDS, and the view's tag must then match that
 * layout's expected tag string before the matching binding class is built. LayoutIdMap runs the
 * other way, from tag string back to layout resource id, for getLayoutId. Layouts missing from
 * these tables give null or 0, and collectDependencies names two further mappers.
 */
package app.picket.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.databinding4.CardBinding;
import app.picket.binding.databinding.ListItemBinding;
import app.databinding4.PathBinding;
import app.picket.binding.databinding.PchItemBinding;
import app.picket.binding.databinding.PutItemBinding;
import app.picket.binding.databinding.ReportItemBinding;
import app.picket.binding.databinding.ReportListBinding;
import app.picket.binding.databinding.ReportListItemBinding;
import app.databinding4.RouteBinding;
import app.databinding4.SectionBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the database display layouts to their generated bindings.
 */
public class DisplayDataBinderMapper extends DataBinderMapper {
    /**
     * Local case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can only mean a layout that is not one of these; the > 0 test in getDataBinder depends on
     * this.
     */
    private static final int LAYOUT_DATABASEPICKETLISTFRAGMENT = 1;
    private static final int LAYOUT_DATABASEPICKETPCHFRAGMENT = 2;
    private static final int LAYOUT_DATABASEPICKETPUTFRAGMENT = 3;
    private static final int LAYOUT_DATABASEPICKETREPORTINFORMATIONFRAGMENT = 4;
    private static final int LAYOUT_DATABASEPICKETREPORTLISTFRAGMENT = 5;
    private static final int LAYOUT_ITEMPICKETLISTDATABASE = 6;
    private static final int LAYOUT_ITEMPICKETPCHDATABASE = 7;
    private static final int LAYOUT_ITEMPICKETPUTDATABASE = 8;
    private static final int LAYOUT_ITEMPICKETREPORTDATABASE = 9;
    private static final int LAYOUT_ITEMPICKETREPORTLISTDATABASE = 10;

    /**
     * Keyed by R.layout resource id and valued by the local constants above, sized for the ten
     * entries added in the static block. It is public and mutable, so an entry put here by other
     * code also reaches the switch, where an unmatched local number falls to default and gives
     * null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_IDS = new SparseIntArray(10);
    static {
        INTERNAL_LAYOUT_IDS.put(R.layout.database_picket_list_fragment, LAYOUT_DATABASEPICKETLISTFRAGMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.database_picket_pch_fragment, LAYOUT_DATABASEPICKETPCHFRAGMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.database_picket_put_fragment, LAYOUT_DATABASEPICKETPUTFRAGMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.database_picket_report_information_fragment, LAYOUT_DATABASEPICKETREPORTINFORMATIONFRAGMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.database_picket_report_list_fragment, LAYOUT_DATABASEPICKETREPORTLISTFRAGMENT);
        INTERNAL_LAYOUT_IDS.put(R.layout.item_picket_list_database, LAYOUT_ITEMPICKETLISTDATABASE);
        INTERNAL_LAYOUT_IDS.put(R.layout.item_picket_pch_database, LAYOUT_ITEMPICKETPCHDATABASE);
        INTERNAL_LAYOUT_IDS.put(R.layout.item_picket_put_database, LAYOUT_ITEMPICKETPUTDATABASE);
        INTERNAL_LAYOUT_IDS.put(R.layout.item_picket_report_database, LAYOUT_ITEMPICKETREPORTDATABASE);
        INTERNAL_LAYOUT_IDS.put(R.layout.item_picket_report_list_database, LAYOUT_ITEMPICKETREPORTLISTDATABASE);
    }

    /**
     * Example: a layoutId of R.layout.item_picket_put_database maps to 8, so the view's tag must
     * equal "layout/item_picket_put_database_0" and a PutItemBinding is returned. A layoutId
     * outside the table maps to 0 and returns null without reading the tag. A known layout whose
     * view has no tag throws RuntimeException, and any other tag throws IllegalArgumentException
     * naming the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binding, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so untagged views of unrelated
            // layouts are not rejected here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            // Each case accepts exactly one tag string, the _0 variant. equals is called on the
            // literal, so a tag that is not a String does not fail with a cast; it falls through
            // to the throw.
            switch(localizedLayoutId) {
                // The list, pch, put and report-information fragment layouts build PathBinding,
                // RouteBinding, SectionBinding and CardBinding from app.databinding4. The
                // remaining six layouts use classes from this package's databinding subpackage.
                case  LAYOUT_DATABASEPICKETLISTFRAGMENT: {
                    if ("layout/database_picket_list_fragment_0".equals(tag)) {
                        return new PathBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for database_picket_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DATABASEPICKETPCHFRAGMENT: {
                    if ("layout/database_picket_pch_fragment_0".equals(tag)) {
                        return new RouteBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for database_picket_pch_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DATABASEPICKETPUTFRAGMENT: {
                    if ("layout/database_picket_put_fragment_0".equals(tag)) {
                        return new SectionBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for database_picket_put_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DATABASEPICKETREPORTINFORMATIONFRAGMENT: {
                    if ("layout/database_picket_report_information_fragment_0".equals(tag)) {
                        return new CardBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for database_picket_report_information_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_DATABASEPICKETREPORTLISTFRAGMENT: {
                    if ("layout/database_picket_report_list_fragment_0".equals(tag)) {
                        return new ReportListBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for database_picket_report_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKETLISTDATABASE: {
                    if ("layout/item_picket_list_database_0".equals(tag)) {
                        return new ListItemBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picket_list_database is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKETPCHDATABASE: {
                    if ("layout/item_picket_pch_database_0".equals(tag)) {
                        return new PchItemBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picket_pch_database is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKETPUTDATABASE: {
                    if ("layout/item_picket_put_database_0".equals(tag)) {
                        return new PutItemBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picket_put_database is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKETREPORTDATABASE: {
                    if ("layout/item_picket_report_database_0".equals(tag)) {
                        return new ReportItemBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picket_report_database is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPICKETREPORTLISTDATABASE: {
                    if ("layout/item_picket_report_list_database_0".equals(tag)) {
                        return new ReportListItemBinding(binding, view);
                    }
                    throw new IllegalArgumentException("The tag for item_picket_report_list_database is invalid. Received: " + tag);
                }
                // Reached only for a local number that has no case, such as one added to
                // INTERNAL_LAYOUT_IDS by other code; the method then returns null.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Runs the same input checks as the single-view overload but builds no binding. Null or empty
     * arrays and unknown layouts give null, and a known layout whose first view has no tag throws.
     * Every other input returns null, and only views[0] is ever read.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binding, View[] views, int layoutId) {
        // Checks for a null or empty array
        if(views == null || views.length == 0)  {
            return null;
        }

        // check if it could effectively be used with a layout
        if(INTERNAL_LAYOUT_IDS.get(layoutId) <= 0) {
            return null;
        }

        // gets the first view tag
        final Object tag = views[0].getTag();

        // Throws an exception if the tag is null
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    /**
     * Returns the R.layout id for a tag such as "layout/item_picket_pch_database_0". It returns 0
     * for a null or unknown tag, the same not-found value that INTERNAL_LAYOUT_IDS uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer mapped = LayoutIdMap.layoutIdMap.get(tag);
        // The null test must come before unboxing, because unboxing a null Integer would throw
        // NullPointerException.
        return mapped != null ? mapped : 0;
    }

    /**
     * No BR ids are mapped here, so every localId gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Each call builds a fresh list holding the data-binding library's base-adapters mapper and
     * then AppDataBinderMapper. Wrapping in ArrayList makes the result resizable, unlike the
     * fixed-size view that Arrays.asList returns.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        DataBinderMapper[] result = new DataBinderMapper[2];
        result[0] = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        result[1] = new AppDataBinderMapper();
        return new ArrayList<>(Arrays.asList(result));
    }

    /**
     * Inverse of the tag checks in getDataBinder: each key is exactly the tag that getDataBinder
     * accepts for the same layout. Adding a layout therefore means editing INTERNAL_LAYOUT_IDS, a
     * switch case and this map together.
     */
    public static class LayoutIdMap {
        public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(10);
        static {
            layoutIdMap.put("layout/database_picket_list_fragment_0", R.layout.database_picket_list_fragment);
            layoutIdMap.put("layout/database_picket_pch_fragment_0", R.layout.database_picket_pch_fragment);
            layoutIdMap.put("layout/database_picket_put_fragment_0", R.layout.database_picket_put_fragment);
            layoutIdMap.put("layout/database_picket_report_information_fragment_0", R.layout.database_picket_report_information_fragment);
            layoutIdMap.put("layout/database_picket_report_list_fragment_0", R.layout.database_picket_report_list_fragment);
            layoutIdMap.put("layout/item_picket_list_database_0", R.layout.item_picket_list_database);
            layoutIdMap.put("layout/item_picket_pch_database_0", R.layout.item_picket_pch_database);
            layoutIdMap.put("layout/item_picket_put_database_0", R.layout.item_picket_put_database);
            layoutIdMap.put("layout/item_picket_report_database_0", R.layout.item_picket_report_database);
            layoutIdMap.put("layout/item_picket_report_list_database_0", R.layout.item_picket_report_list_database);
        }
    }
}
