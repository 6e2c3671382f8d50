/*
 * Maps two data-binding layouts to their generated binding classes. A view's tag string becomes a
 * layout id through LayoutTagMap, and a layout id is checked against layoutIds before the view's
 * tag selects UserInputBindingImpl or SpinnerSettingsBindingImpl. Layouts outside these two give 0
 * or null, and collectDependencies lists three further mappers.
 */
package app.binding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.settings.databinding.SpinnerSettingsBindingImpl;
import app.settings.databinding.UserInputBindingImpl;
import app.track.binding.DataBinderMapperImpl;
import app.binding4.AppDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBindingMapper extends DataBinderMapper {

    /**
     * Keys are layout ids and values are the local case numbers 1 and 2 used by getDataBinder;
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(layout.authorization_fragment, 1);
        layoutIds.put(layout.way_choice_fragment, 2);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag != null) {
            Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
            return tmpVal != null ? tmpVal.intValue() : 0;
        } else
            return 0;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A handled layout must carry its tag. For example, a view from authorization_fragment
            // tagged "layout/authorization_fragment_0" gets a UserInputBindingImpl, while any
            // other tag string throws.
            if (tag == null)
                throw new RuntimeException("view must have a tag");
            else
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/authorization_fragment_0".equals(tag))
                            return new UserInputBindingImpl(bindingComponent, view);
                        else
                            throw new IllegalArgumentException("The tag for authorization_fragment is invalid. Received: " + tag);
                    case 2:
                        if ("layout/way_choice_fragment_0".equals(tag))
                            return new SpinnerSettingsBindingImpl(bindingComponent, view);
                        else
                            throw new IllegalArgumentException("The tag for way_choice_fragment is invalid. Received: " + tag);
                }
        }
        // Reached only when layoutId is not in layoutIds, since cases 1 and 2 each return or
        // throw.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is checked; when nothing is thrown, the result is null for
        // every layout.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0]
                .getTag() == null)
            throw new RuntimeException("view must have a tag");
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(3);

        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        return result;
    }

    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutTags = new HashMap<>(2);

        static {
            layoutTags.put("layout/authorization_fragment_0", layout.authorization_fragment);
            layoutTags.put("layout/way_choice_fragment_0", layout.way_choice_fragment);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id is translated here; every id yields null.
        return null;
    }
}
