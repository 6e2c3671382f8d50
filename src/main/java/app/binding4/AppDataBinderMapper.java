/*
 * Maps layout ids and tags to generated bindings for this module, but both lookup tables are
 * empty, so both getDataBinder overloads return null and getLayoutId returns 0 for any tag. The
 * one non-empty result is collectDependencies, which hands the data binding library the base
 * adapters mapper to consult as well.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    public static final SparseIntArray EMPTY_SPARSE_ARRAY = new SparseIntArray(0);
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so with the empty array this check
        // returns null for every layoutId.
        if (EMPTY_SPARSE_ARRAY.get(layoutId) <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns before views[0] is read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = EMPTY_SPARSE_ARRAY.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag skips the lookup, and an absent key gives null, which is turned into 0.
        Integer tmpVal = tag == null ? null : TagIds.ID_MAP.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class TagIds {
        public static final HashMap<String, Integer> ID_MAP = new HashMap<>(0);
    }

}
