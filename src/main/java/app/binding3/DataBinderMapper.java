/*
 * Chooses the generated binding class for a layout inflated through data binding. getLayoutId
 * turns a view tag string into a layout resource id through LayoutTagMap.tags. getDataBinder turns
 * a layout resource id into a local index through layoutIds, checks the root view's tag, and
 * constructs ItemChipsBindingImpl or AltItemChipsBindingImpl. collectDependencies names two
 * further mappers: the base adapters mapper and AppDataBinderMapper.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.chips.AltItemChipsBindingImpl;
import app.databinding.chips.ItemChipsBindingImpl;
import app.binding4.AppDataBinderMapper;
import app.util.text.TextBuilder;

import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the two choise_indicate layouts to their binding classes. Adding a layout takes an entry
 * in layoutIds, one in LayoutTagMap.tags and a case in a(DataBindingComponent, View, int)
 */
public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the local indices 1 and 2 used by the switch in
     * getDataBinder; SparseIntArray.get yields 0 for an absent key, so 0 marks a layout this
     * mapper does not own.
     */
    public static final SparseIntArray layoutIds;


    static {
        layoutIds = new SparseIntArray(2);
        layoutIds.put(RalneZoLayouts.choise_indicate_arrow_fragment, 1);
        layoutIds.put(RalneZoLayouts.choise_indicate_picket_fragment, 2);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and a tag absent from LayoutTagMap.tags both give 0.
        if (tag != null) {
            Integer mResult = LayoutTagMap.tags.get(tag);
            if (mResult != null) {
                return mResult;
            }
        }
        return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id missing from layoutIds reads as 0 here, and the method then returns null
        // without looking at the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                // For example, the arrow layout id maps to index 1, and the view's tag must then
                // equal layout/choise_indicate_arrow_fragment_0 exactly; any other non-null tag
                // throws instead of returning null.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/choise_indicate_arrow_fragment_0".equals(tag)) {
                            return new ItemChipsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(TextBuilder.concatObject("The tag for choise_indicate_arrow_fragment is invalid. Received: ", tag));
                    case 2:
                        if ("layout/choise_indicate_picket_fragment_0".equals(tag)) {
                            return new AltItemChipsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(TextBuilder.concatObject("The tag for choise_indicate_picket_fragment is invalid. Received: ", tag));
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This only checks that the first view has a tag for a known layout; the method returns
        // null for every input, including a null or empty array.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> mResult = new ArrayList<>(2);
        mResult.add((new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()));
        mResult.add((new AppDataBinderMapper()));
        return mResult;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id.
        return null;
    }

    public static class LayoutTagMap {
        /**
         * Keys must match the tag strings compared in a(DataBindingComponent, View, int), and values must match the
         * keys of layoutIds
         */
        public static final HashMap<String, Integer> tags;

        static {
            tags = new HashMap<>(2);
            LayoutTagMap.tags.put("layout/choise_indicate_arrow_fragment_0", RalneZoLayouts.choise_indicate_arrow_fragment);
            LayoutTagMap.tags.put("layout/choise_indicate_picket_fragment_0", RalneZoLayouts.choise_indicate_picket_fragment);
        }
    }
}
