/*
 * Maps six list and fragment layouts to their generated binding classes. A layout resource id is
 * first turned into a local code from 1 to 6 by layoutIdsByCode. getDataBinder then switches on
 * that code and checks the root view's tag before building the binding. getLayoutId runs the other
 * way, from a tag string to a resource id through LayoutIdMap. Both tables are filled by static
 * initializers and must name the same six layouts with matching tags, or a lookup in one direction
 * fails.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.binding7.GridBindingImpl;
import app.binding7.CounterBindingImpl;
import app.binding7.ListBindingImpl;
import app.binding7.PickerBindingImpl;
import app.binding7.RecyclerBindingImpl;
import app.binding7.SummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListsDataBinderMapper extends DataBinderMapper {

    /**
     * Maps each layout resource id to a local switch code; the capacity of 6 matches the entries
     * below. Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which
     * getDataBinder treats as a layout it does not handle.
     */
    public static final SparseIntArray layoutIdsByCode = new SparseIntArray(6);
    static {
        layoutIdsByCode.put(LayoutIds.item_list_pch, 1);
        layoutIdsByCode.put(LayoutIds.item_list_picket, 2);
        layoutIdsByCode.put(LayoutIds.item_list_put, 3);
        layoutIdsByCode.put(LayoutIds.list_pch_fragment, 4);
        layoutIdsByCode.put(LayoutIds.picket_list_fragment, 5);
        layoutIdsByCode.put(LayoutIds.put_list_fragment, 6);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag yields 0, meaning this mapper has no layout for it.
        if (tag == null) return 0;

        final Integer tmpVal = LayoutIdMap.idsByLayoutTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }
    
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layoutId equal to LayoutIds.item_list_put gives code 3. A view tagged
        // "layout/item_list_put_0" then yields a PickerBindingImpl, and any other tag throws.
        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if (localizedLayoutId <= 0) return null;

        final Object tag = view.getTag();
        // Every handled layout needs a tag, because the tag both selects and validates the
        // binding.
        if (tag == null) throw new RuntimeException("view must have a tag");

        switch(localizedLayoutId) {
            case  1:
                if ("layout/item_list_pch_0".equals(tag)) return 
                        new SummaryBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for item_list_pch is invalid. Received: " + tag);
            case  2:
                if ("layout/item_list_picket_0".equals(tag)) return 
                        new CounterBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for item_list_picket is invalid. Received: " + tag);
            case  3:
                if ("layout/item_list_put_0".equals(tag)) return 
                        new PickerBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for item_list_put is invalid. Received: " + tag);
            case  4:
                if ("layout/list_pch_fragment_0".equals(tag)) return 
                        new ListBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for list_pch_fragment is invalid. Received: " + tag);
            case  5:
                if ("layout/picket_list_fragment_0".equals(tag)) return 
                        new RecyclerBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for picket_list_fragment is invalid. Received: " + tag);
            case  6:
                if ("layout/put_list_fragment_0".equals(tag)) return 
                        new GridBindingImpl(component, view);
                throw new IllegalArgumentException(
                        "The tag for put_list_fragment is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, 
            View[] views, int layoutId) {
        // A null or empty array, or an unknown layout, gives null. A known layout still requires a
        // tagged first view, and even then no binding is built here for multi-root layouts, so the
        // result is null.
        if (views == null || views.length == 0) return null;

        int localizedLayoutId = layoutIdsByCode.get(layoutId);
        if (localizedLayoutId <= 0) return null;

        final Object tag = views[0].getTag();
        if (tag == null) throw new RuntimeException("view must have a tag");
        
        return null;
    }

    //region Inner classes
    public static class LayoutIdMap {
        /**
         * Maps each tag to its layout resource id for getLayoutId. The keys must equal the tag
         * strings checked in getDataBinder.
         */
        public static final HashMap<String, Integer> idsByLayoutTag = new HashMap<>(6);
        static {
            idsByLayoutTag.put("layout/item_list_pch_0", LayoutIds.item_list_pch);
            idsByLayoutTag.put("layout/item_list_picket_0", 
                    LayoutIds.item_list_picket);
            idsByLayoutTag.put("layout/item_list_put_0", LayoutIds.item_list_put);
            idsByLayoutTag.put("layout/list_pch_fragment_0", LayoutIds.list_pch_fragment);
            idsByLayoutTag.put("layout/picket_list_fragment_0", 
                    LayoutIds.picket_list_fragment);
            idsByLayoutTag.put("layout/put_list_fragment_0", LayoutIds.put_list_fragment);
        }
    }
    //endregion

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper supplies no binding variable names, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on each call, holding the base adapters mapper and AppDataBinderMapper
        // as the two dependencies.
        final ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }
}
