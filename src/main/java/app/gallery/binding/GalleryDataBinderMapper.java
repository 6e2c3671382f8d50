/*
 * Connects the single horizontal gallery layout to its generated binding class for the Android
 * data binding framework. getLayoutId turns a root-view tag string into a layout resource id
 * through LayoutIdLookup. getDataBinder goes the other way, mapping the layout resource id to an
 * internal constant through layoutResourceIds, checking the root view's tag and then building a
 * GalleryBindingImpl. Layouts not registered here yield null, and collectDependencies supplies
 * further mappers for the framework to consult.
 */
package app.gallery.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.gallery.binding2.GalleryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GalleryDataBinderMapper extends DataBinderMapper {

    /**
     * Must stay positive: SparseIntArray.get returns 0 for a missing key, and the lookups treat
     * only values above 0 as registered.
     */
    private static final int LAYOUT_FRAGMENTGALLERYHORIZONTAL = 1;

    public static final SparseIntArray layoutResourceIds = new SparseIntArray(1);

    static {
        layoutResourceIds.put(LayoutResources.fragment_gallery_horizontal, LAYOUT_FRAGMENTGALLERYHORIZONTAL);
    }

    @Override
    public int getLayoutId(String view) {
        if (view == null) {
            return 0;
        }
        // Unknown tags yield 0, the same value returned for a null tag.
        Integer lookupValue = LayoutIdLookup.tagToLayoutId.get(view);
        return lookupValue != null ? lookupValue.intValue(): 0;
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutRes) {
        // Any layout id not put in the static block comes back as 0 and falls through to null.
        int lookupValue = layoutResourceIds.get(layoutRes);
        if (lookupValue > 0) {
            final Object tagObject = view.getTag();
            if (tagObject == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (lookupValue) {
                case LAYOUT_FRAGMENTGALLERYHORIZONTAL: {
                    // The tag must equal this exact string, the same key used in LayoutIdLookup,
                    // or the call throws instead of returning a binding.
                    if (!"layout/fragment_gallery_horizontal_0".equals(tagObject)) {
                        throw new IllegalArgumentException("The tag for fragment_gallery_horizontal is invalid. Received: " + tagObject);
                    }
                    return new GalleryBindingImpl(bindingComponent, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutRes) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and null is returned even when the layout is
        // registered.
        int lookupValue = layoutResourceIds.get(layoutRes);
        if (lookupValue > 0) {
            final Object tagObject = views[0].getTag();
            if (tagObject == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new AppDataBinderMapper());
        return mappers;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are named here, so every id maps to null.
        return null;
    }

    public static class LayoutIdLookup {

        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            tagToLayoutId = new HashMap<String, Integer>(1);
            tagToLayoutId.put("layout/fragment_gallery_horizontal_0", LayoutResources.fragment_gallery_horizontal);
        }
    }



}
