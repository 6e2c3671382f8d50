/*
 * Resolves data-binding classes for layouts. A layout resource id is mapped through layoutIdMap to
 * an internal constant, the root view's tag is checked, and an ObjectCardBinding is built for the
 * one registered layout. LayoutMap supplies the reverse tag-to-resource lookup used by
 * getLayoutId, and collectDependencies lists two further mappers.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.ui.binding2.ObjectCardBinding;
import app.util.text.TextBuilder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BindingMapper extends DataBinderMapper
{
    /**
     * The internal constant must stay above zero, because getDataBinder treats 0 as not
     * registered.
     */
    private static final int LAYOUT_OBJECT_INFORMATION_FRAGMENT = 0x00000001;
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(LayoutResources.object_information_fragment, LAYOUT_OBJECT_INFORMATION_FRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unregistered id, so any layout other than
        // object_information_fragment skips straight to return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0)
        {
            final Object tag = view.getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            switch (localizedLayoutId) {
                case (LAYOUT_OBJECT_INFORMATION_FRAGMENT): {
                    // The tag must match exactly; a view tagged with any other string, such as a
                    // different numeric suffix, throws instead of falling back.
                    if ("layout/object_information_fragment_0".equals(tag))
                        return new ObjectCardBinding(bindingComponent, view);
                    throw new IllegalArgumentException(TextBuilder.concatObject("The tag for object_information_fragment is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked, and this variant returns null even for a
            // registered layout.
            final Object tag = views[0].getTag();
            if (tag == null)
                throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null)
            return 0;
        // Reverse lookup in LayoutMap: the tag layout/object_information_fragment_0 yields the
        // object_information_fragment resource id, and unknown tags give 0.
        Integer tmpVal = LayoutMap.layouts.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> mapperList = new ArrayList<>(2);
        mapperList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mapperList.add(new AppDataBinderMapper());
        return mapperList;
    }

    public static class LayoutMap
    {
        public static final HashMap<String, Integer> layouts = new HashMap<>(1);

        static {
            layouts.put("layout/object_information_fragment_0", Integer.valueOf(LayoutResources.object_information_fragment));
        }
    }
}
