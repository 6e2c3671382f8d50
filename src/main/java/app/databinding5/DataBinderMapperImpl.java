/*
 * Builds data-binding objects for five layouts. A layout resource id is first mapped to a small
 * local id through layoutIds. The view's tag is then checked against the one tag string that
 * layout accepts, and the matching binding class is constructed. getLayoutId goes the other way,
 * from tag string to layout resource id, through LayoutTags. Ids and tags outside the five give
 * null or 0, and collectDependencies lists three further mappers to use alongside this one.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.ui.binding.ContentMainBinding;
import app.ui.binding.MainContentBinding;
import app.ui.binding.NavHeaderBindingImpl;
import app.ui.binding.NavigationBarBinding;
import app.ui.binding.NavigationDrawerBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of these layouts" in both getDataBinder methods.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_APPBARMAIN = 2;

    private static final int LAYOUT_BOTTOMMENUFRAGMENT = 3;

    private static final int LAYOUT_MAINCONTENT = 4;

    private static final int LAYOUT_NAVHEADERMAIN = 5;

    /**
     * Keys are layout resource ids and values are the local ids above; the five slots match the
     * five puts. If two LayoutIds fields held the same number, the later put would overwrite the
     * earlier one.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(5);

    static {
        layoutIds.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(LayoutIds.app_bar_main, LAYOUT_APPBARMAIN);
        layoutIds.put(LayoutIds.bottom_menu_fragment, LAYOUT_BOTTOMMENUFRAGMENT);
        layoutIds.put(LayoutIds.main_content, LAYOUT_MAINCONTENT);
        layoutIds.put(LayoutIds.nav_header_main, LAYOUT_NAVHEADERMAIN);
    }

    /**
     * Maps a tag to a layout resource id. A null tag, or one that is not a key of LayoutTags,
     * gives 0. For example, "layout/main_content_0" gives LayoutIds.main_content, while
     * "layout/main_content_1" gives 0 because only the _0 tags are keys.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTags.layoutIdByTag.get(tag);
        // Unboxing a null Integer would throw, so a miss is turned into 0 before the return.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Example: layoutId LayoutIds.app_bar_main maps to 2, the tag must be exactly
     * "layout/app_bar_main_0", and a ContentMainBinding is returned. Any other tag throws
     * IllegalArgumentException. An unmapped layoutId returns null without reading the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is only required once the layout is known to be one of the five; a null tag
            // then throws instead of falling through to null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts a single tag string, the same one LayoutTags maps back to that
            // layout. The literal's equals is called on the tag, so a non-String tag just fails
            // the match and throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new NavigationDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARMAIN: {
                    if("layout/app_bar_main_0".equals(tag)) {
                        return new ContentMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMMENUFRAGMENT: {
                    if("layout/bottom_menu_fragment_0".equals(tag)) {
                        return new NavigationBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_menu_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINCONTENT: {
                    if("layout/main_content_0".equals(tag)) {
                        return new MainContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_content is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADERMAIN: {
                    if("layout/nav_header_main_0".equals(tag)) {
                        return new NavHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for ids missing from layoutIds, since local ids are 1 to 5 and every case
        // above either returns or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array gives null. For a known layout, a first view
     * without a tag throws RuntimeException; otherwise null is returned, as no binding is
     * constructed here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Returns a new list on each call, in this order: the androidx baseAdapters mapper,
     * AppDataBinderMapper, then the app.track.binding mapper.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(3);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new AppDataBinderMapper());
        mappers.add(new app.track.binding.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Keys must equal the tag strings tested in the switch of a(DataBindingComponent, View, int), or a(String) and
     * the binding lookup disagree.
     */
    public static class LayoutTags {
        /**
         * Filled once in the static block when LayoutTags is first loaded. Being public and
         * mutable, any later put elsewhere would change what getLayoutId returns.
         */
        public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(5);
        static {
            layoutIdByTag.put("layout/activity_main_0", LayoutIds.activity_main);
            layoutIdByTag.put("layout/app_bar_main_0", LayoutIds.app_bar_main);
            layoutIdByTag.put("layout/bottom_menu_fragment_0", LayoutIds.bottom_menu_fragment);
            layoutIdByTag.put("layout/main_content_0", LayoutIds.main_content);
            layoutIdByTag.put("layout/nav_header_main_0", LayoutIds.nav_header_main);
        }
    }

    /**
     * Gives null for every id, so this mapper turns no BR id into a name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
