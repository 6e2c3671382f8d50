/*
 * Supplies the data-binding framework with a mapper whose own lookups read two static tables,
 * sparseIntArray and BindingIdHolder.sKeys, both created empty, while collectDependencies returns
 * the other mappers the framework also consults. getLayoutId turns a layout key into an id through
 * sKeys. Each getDataBinder overload uses sparseIntArray only to demand that a registered layout's
 * view carries a tag. Neither overload builds a binding: every path returns null or throws, and
 * convertBrIdToString returns null for any id.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the seventeen mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.binding.LayoutBinderMapper());
    result.add(new app.databinding.DataBinderMapper());
    result.add(new app.binding3.DataBinderMapper());
    result.add(new app.main.connectstate.AppDataBinderMapper());
    result.add(new app.binding4.AppDataBinderMapper());
    result.add(new app.databinding3.DataBindingMapper());
    result.add(new app.picket.binding.DisplayDataBinderMapper());
    result.add(new app.picket.binding.DisplayDataBinderMapper());
    result.add(new app.dialog.DialogDataBinder());
    result.add(new app.gallery.binding.GalleryDataBinderMapper());
    result.add(new app.databinding5.DataBinderMapperImpl());
    result.add(new app.databinding6.DataBinderMapperImpl());
    result.add(new app.binding6.BindingMapper());
    result.add(new app.databinding7.ListsDataBinderMapper());
    result.add(new app.binding8.DataBindingMapper());
    result.add(new app.device.binding.DeviceDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    // A key that was never put into sKeys comes back null here and is reported as 0, the same
    // result a null key gets.
    Integer tmpVal = BindingIdHolder.sKeys.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, so an unregistered layoutId skips
    // the tag check and yields null.
    if (sparseIntArray.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only views[0] is inspected for a tag; a null or empty array returns null before the table is
    // read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (sparseIntArray.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        return null;
      }
    }
    return null;
  }

  public static final SparseIntArray sparseIntArray = new SparseIntArray(0);


  public static class BindingIdHolder {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
