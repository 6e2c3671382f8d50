/*
 * Maps the connect_state_fragment layout to its binding class and back, for the data-binding
 * runtime. The resource-id table and the tag table hold the same single layout, one keyed by
 * resource id and one by tag string. Lookups that miss return null or 0, so the runtime can move
 * on to the mappers listed by collectDependencies.
 */
package app.main.connectstate;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ui.databinding.PageDetailBinding;

import app.util.text.TextBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get answers 0 for an absent key, and 0 is treated
   * as no match.
   */
  final static int LAYOUT_CONNECTSTATEFRAGMENT = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(ConnectStateLayouts.connect_state_fragment, LAYOUT_CONNECTSTATEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_CONNECTSTATEFRAGMENT: {
          // The tag names the layout variant; only variant 0 is known, so any other tag for this
          // layout is rejected instead of bound.
          if ("layout/connect_state_fragment_0".equals(tag)) {
            return new PageDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(TextBuilder.concatObject("The tag for connect_state_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view overload never builds a binding: it checks the first view's tag for a known
    // layout and then returns null on every path.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new DataBinderMapperImpl());
    result.add(new app.binding4.AppDataBinderMapper());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(1);
    static {
      layoutIdsByName.put("layout/connect_state_fragment_0", ConnectStateLayouts.connect_state_fragment);
    }
  }
}
