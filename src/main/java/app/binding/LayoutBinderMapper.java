/*
 * Resolves six layouts to their binding classes for the data binding runtime. Two lookup tables
 * drive it: InnerLayoutIdLookup.sKeys turns a layout tag string into a layout resource id for
 * getLayoutId, and layoutIndexes turns that resource id into a local index from 1 to 6 for
 * getDataBinder. getDataBinder then checks the root view's tag against the one string expected for
 * that index before it builds the binding, and it throws when the tag is missing or different.
 * collectDependencies names two further mappers to be used alongside this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ArrowBindingImpl;
import app.binding2.ItemDetailBindingImpl;
import app.binding2.ListBindingImpl;
import app.binding2.SecondListBindingImpl;
import app.binding2.StationBindingImpl;
import app.binding2.ThirdListBindingImpl;

import app.binding4.AppDataBinderMapper;

import app.util.text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
     * getDataBinder treats 0 as an unknown layout, so no layout may be given index 0.
     */
    private static final int LAYOUT_ITEMARROWLIST = 1;

    private static final int LAYOUT_ITEMPCHARROWLIST = 2;

    private static final int LAYOUT_ITEMSTATIONLIST = 3;

    private static final int LAYOUT_LISTARROWSFRAGMENT = 4;

    private static final int LAYOUT_LISTPCHARROWFRAGMENT = 5;

    private static final int LAYOUT_LISTSTATIONSFRAGMENT = 6;

    /**
     * Keyed by layout resource id, with the local index as value. It must hold the same six
     * layouts as InnerLayoutIdLookup.sKeys and the switch in getDataBinder.
     */
    public static final SparseIntArray layoutIndexes = new SparseIntArray(6);

    static {
        layoutIndexes.put(R.layout.item_arrow_list, LAYOUT_ITEMARROWLIST);
        layoutIndexes.put(R.layout.item_pch_arrow_list, LAYOUT_ITEMPCHARROWLIST);
        layoutIndexes.put(R.layout.item_station_list, LAYOUT_ITEMSTATIONLIST);
        layoutIndexes.put(R.layout.list_arrows_fragment, LAYOUT_LISTARROWSFRAGMENT);
        layoutIndexes.put(R.layout.list_pch_arrow_fragment, LAYOUT_LISTPCHARROWFRAGMENT);
        layoutIndexes.put(R.layout.list_stations_fragment, LAYOUT_LISTSTATIONSFRAGMENT);;
    }

    @Override
    public int getLayoutId(String localId) {
        // A null tag yields 0, like any tag absent from sKeys. For example,
        // "layout/item_arrow_list_0" yields R.layout.item_arrow_list.
        if (localId == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(localId);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // Example: R.layout.list_arrows_fragment maps to 4 and, with the tag
        // "layout/list_arrows_fragment_0", yields a ListBindingImpl. An id absent from the table
        // maps to 0 and falls through to return null.
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is checked before the switch, so a known layout with no tag fails with
            // RuntimeException rather than the per-layout message.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the layout path ending in _0. Any other tag
            // throws IllegalArgumentException naming the layout and the tag it received.
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMARROWLIST: {
                    if("layout/item_arrow_list_0".equals(tag)) {
                        return new ItemDetailBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_arrow_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMPCHARROWLIST: {
                    if("layout/item_pch_arrow_list_0".equals(tag)) {
                        return new StationBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_pch_arrow_list is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSTATIONLIST: {
                    if("layout/item_station_list_0".equals(tag)) {
                        return new ArrowBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_station_list is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTARROWSFRAGMENT: {
                    if("layout/list_arrows_fragment_0".equals(tag)) {
                        return new ListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for list_arrows_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTPCHARROWFRAGMENT: {
                    if("layout/list_pch_arrow_fragment_0".equals(tag)) {
                        return new SecondListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for list_pch_arrow_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_LISTSTATIONSFRAGMENT: {
                    if("layout/list_stations_fragment_0".equals(tag)) {
                        return new ThirdListBindingImpl(mapper, view);
                    }
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for list_stations_fragment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. For a known layout only the first
        // view's tag is required to be non-null. There are no per-layout cases here, so every call
        // that does not throw returns null.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIndexes.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The two mappers are added base adapters first, then AppDataBinderMapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
       return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Maps layout tags to layout resource ids.
    public static class InnerLayoutIdLookup {
        /**
         * The key is the tag string stored on a layout's root view and the value is the layout
         * resource id. Each key matches a tag literal tested in getDataBinder, so adding a layout
         * means updating this map, layoutIndexes and the switch together.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

        static {
            sKeys.put("layout/item_arrow_list_0", R.layout.item_arrow_list);
            sKeys.put("layout/item_pch_arrow_list_0", R.layout.item_pch_arrow_list);
            sKeys.put("layout/item_station_list_0", R.layout.item_station_list);
            sKeys.put("layout/list_arrows_fragment_0", R.layout.list_arrows_fragment);
            sKeys.put("layout/list_pch_arrow_fragment_0", R.layout.list_pch_arrow_fragment);
            sKeys.put("layout/list_stations_fragment_0", R.layout.list_stations_fragment);
        }
    }
}
