/*
 * Resolves data-binding objects for this module's single registered layout. getLayoutId turns a
 * layout tag string into a layout resource id through LayoutIdLookup. getDataBinder maps a layout
 * id through INTERNAL_LAYOUT_IDS to a case, checks the root view's tag and builds
 * DeviceItemBindingImpl. collectDependencies returns two further mappers for layouts not listed
 * here.
 */
package app.device.binding;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;

public class DeviceDataBinderMapper extends androidx.databinding.DataBinderMapper {
  // Maps a layout resource id to the index checked in getDataBinder.
  public static final android.util.SparseIntArray INTERNAL_LAYOUT_IDS = new android.util.SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_IDS.put(Layouts.item_device, 1);
  }

  @Override
  public int getLayoutId(java.lang.String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.LAYOUT_TAG_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    // SparseIntArray.get returns 0 for a layoutId that was never put, so only the entry from the
    // static block passes this test and every other id falls through to null.
    if(localizedLayoutId > 0) {
      final java.lang.Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a root view carrying any other tag string throws rather
          // than binding.
          if ("layout/item_device_0".equals(tag)) {
            return new app.device.binding.item.DeviceItemBindingImpl(bindingComponent, view);
          }
          throw new java.lang.IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a tagged view ends in null because no case
      // here builds a binding from several roots.
      final java.lang.Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public java.util.List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding4.AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class LayoutIdLookup {
    public static final java.util.HashMap<String, Integer> LAYOUT_TAG_IDS = new java.util.HashMap<String, Integer>(1);
    static {
      LAYOUT_TAG_IDS.put("layout/item_device_0", Layouts.item_device);
    }
  }
}
