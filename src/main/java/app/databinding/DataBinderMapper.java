/*
 * Resolves the data-binding layout for camera_fragment. getLayoutId turns a layout tag into a
 * layout resource id through LayoutIdMap. getDataBinder turns that id into an internal index
 * through layoutIds, checks the root view's tag and builds a CameraBindingImpl. Unknown tags and
 * ids yield 0 or null rather than an error, but a known layout whose view has a missing or
 * different tag throws.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import app.binding4.AppDataBinderMapper;
import app.camera.databinding.CameraBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means "not handled here" and internal
     * indexes start at 1.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // 1 is the internal id of camera_fragment
        layoutIds.put(LayoutResources.camera_fragment, 1);
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // A tag absent from the map gives null from HashMap.get and therefore 0, the same
            // result as a null tag.
            Integer id = LayoutIdMap.layoutIdByTag.get(tag);
            return id != null ? id.intValue() : 0;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layout id not registered in layoutIds reads back as 0, so the method returns null
        // without looking at the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        } else {
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case 1:
                        // The tag is compared with equals against the literal, so it must be
                        // exactly the string registered in LayoutIdMap; a non-String tag fails
                        // this test too.
                        if ("layout/camera_fragment_0".equals(tag)) {
                            return new CameraBindingImpl(component, view);
                        }
                        else
                            throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null at once; for a known layout only an untagged first
        // view throws, and every other path ends in null.
        if (views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }

        return null;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new AppDataBinderMapper());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    public static class LayoutIdMap {

        /**
         * The tag string here must match the literal checked in getDataBinder, or getLayoutId and
         * getDataBinder disagree about camera_fragment.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<>(1);
        static {
            layoutIdByTag.put("layout/camera_fragment_0", LayoutResources.camera_fragment);
        }
    }
}
