/*
 * Routes data-binding lookups for this module. Both getDataBinder overloads check the tag against
 * layoutIdTags and return null. collectDependencies hands lookups on to the base adapters mapper
 * and AppDataBinderMapper, and getLayoutId resolves tag strings through LayoutIdLookup. Both
 * static tables start empty, so until entries are added, binders come back null and layout ids
 * come back 0.
 */
package app.track.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray layoutIdTags = new SparseIntArray(0);

  public static class LayoutIdLookup {

    public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int tag) {
    // SparseIntArray.get returns 0 for an absent key, so only tags mapped to a positive value
    // require the view to carry a tag; the result is null either way.
    if (layoutIdTags.get(tag) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int tag) {
    // A null or empty array returns null before view[0] is read, which would otherwise throw.
    if (view == null || view.length == 0) {
      return null;
    }
    final int tagId = layoutIdTags.get(tag);
    if (tagId > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added, and the list keeps them in the order they are
    // added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, so callers get no layout instead of an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
