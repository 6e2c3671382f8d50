/*
 * Creates the data-binding classes for three layouts: item_measurement, measurement_fragment and
 * result_fragment. getDataBinder first turns a layout id into a local index from 1 to 3 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the view's tag matches the expected tag string
 * before it builds the binding. getLayoutId goes the other way, from a tag string to a layout id,
 * through LayoutIdHolder. collectDependencies returns the two other mappers that handle the
 * remaining layouts.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.core.measurement.databinding.MeasurementFragmentBinding;
import app.core.measurement.databinding.ResultFragmentBinding;
import app.measure.databinding.MeasurementItemBinding;
import app.util.text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Gives each known layout id a local index of 1, 2 or 3. SparseIntArray.get returns 0 for a
     * missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    /**
     * The tag map sits in a nested class, so Java builds it the first time getLayoutId reads it,
     * not when this mapper is loaded.
     */
    public static class LayoutIdHolder {
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(3);

        static {
            layoutIds.put("layout/item_measurement_0", Integer.valueOf(LayoutIds.item_measurement));
            layoutIds.put("layout/measurement_fragment_0", Integer.valueOf(LayoutIds.measurement_fragment));
            layoutIds.put("layout/result_fragment_0", Integer.valueOf(LayoutIds.result_fragment));
        }
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_measurement, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.measurement_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_fragment, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, a layout id that is not in the table gives 0, fails the check below and
        // falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A view without a tag cannot be matched to its layout, so a known layout with an
                // untagged view fails here instead of returning null.
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == 1) {
                // The tag must equal the exact "_0" string. A different tag for a known layout
                // throws IllegalArgumentException with the received tag, and does not fall through
                // to null.
                if ("layout/item_measurement_0".equals(tag)) {
                    return new MeasurementItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextBuilder.concatObject("The tag for item_measurement is invalid. Received: ", tag));
            }
            if (localizedLayoutId == 2) {
                if ("layout/measurement_fragment_0".equals(tag)) {
                    return new MeasurementFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextBuilder.concatObject("The tag for measurement_fragment is invalid. Received: ", tag));
            }
            if (localizedLayoutId == 3) {
                if ("layout/result_fragment_0".equals(tag)) {
                    return new ResultFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(TextBuilder.concatObject("The tag for result_fragment is invalid. Received: ", tag));
            }
        }
        // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The multi-view form never builds a binding. It returns null for a null or empty array,
        // an unknown layout or a tagged first view, and it throws only for a known layout whose
        // first view has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer num = (Integer) LayoutIdHolder.layoutIds.get(tag);
        return num != null ? num.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR id names are provided, so every id converts to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call creates a new list with new mapper instances: the base-adapters mapper and
        // AppDataBinderMapper.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new AppDataBinderMapper());
        return arrayList;
    }
}
