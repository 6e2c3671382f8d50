/*
 * Resolves data-binding layouts for five dialogs to their binding classes. getLayoutId turns a
 * root view tag such as "layout/create_put_dialog_fragment_0" into a layout id through
 * LayoutIds.layoutTagIds. getDataBinder turns that layout id into a local code through
 * layoutIdsByCode, checks that the view carries the exact expected tag, and constructs the
 * matching binding. collectDependencies returns two more mappers to consult alongside this one.
 * Tag strings, layout ids and codes sit in three places that must stay in step: LayoutIds, the
 * static block and the switch.
 */
package app.dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.binding4.AppDataBinderMapper;
import app.dialog.binding.ArrowDialogBinding;
import app.dialog.binding.PchDialogBinding;
import app.dialog.binding.PicketDialogBinding;
import app.dialog.binding.PutDialogBinding;
import app.dialog.binding.StationDialogBinding;
import app.util.text.TextBuilder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DialogDataBinder extends DataBinderMapper {

  // Maps each layout resource to the binder code used in getDataBinder.
  public static final android.util.SparseIntArray layoutIdsByCode = new SparseIntArray(5);

  static {
    // Codes start at 1 because SparseIntArray.get returns 0 for a missing key, which a(DataBindingComponent, View,
    // int) reads as not ours. Each code must match a case in that switch.
    layoutIdsByCode.put(LayoutResources.create_arrow_dialog_fragment, 1);
    layoutIdsByCode.put(LayoutResources.create_pch_dialog_fragment, 2);
    layoutIdsByCode.put(LayoutResources.create_picket_dialog_fragment, 3);
    layoutIdsByCode.put(LayoutResources.create_put_dialog_fragment, 4);
    layoutIdsByCode.put(LayoutResources.dialog_new_station, 5);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0, the value for a view this mapper does
    // not know.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_new_station_0" yields LayoutResources.dialog_new_station, which
    // getDataBinder then turns into code 5.
    final Integer tmpCode = LayoutIds.layoutTagIds.get(tag);
    return tmpCode == null ? 0 : tmpCode;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int code) {
    // A layout id outside the table reads as 0 and falls through to the final return null. For
    // example, LayoutResources.create_pch_dialog_fragment gives 2.
    int localizedCode = layoutIdsByCode.get(code);
    if (localizedCode > 0) {
      // The tag is read only for known layouts, and a missing tag throws before any binding is
      // built.
      final Object tagCache = view.getTag();
      if (tagCache == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedCode) {
        case 1: {
          // Only this exact string passes. Any other tag, even one with a different suffix, throws
          // IllegalArgumentException naming the value received.
          if ("layout/create_arrow_dialog_fragment_0".equals(tagCache)) {
            return new ArrowDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              TextBuilder.concatObject("The tag for create_arrow_dialog_fragment is invalid. Received: ", tagCache));
        }
        case 2: {
          if ("layout/create_pch_dialog_fragment_0".equals(tagCache)) {
            return new PchDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              TextBuilder.concatObject("The tag for create_pch_dialog_fragment is invalid. Received: ", tagCache));
        }
        case 3: {
          if ("layout/create_picket_dialog_fragment_0".equals(tagCache)) {
            return new PicketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              TextBuilder.concatObject("The tag for create_picket_dialog_fragment is invalid. Received: ", tagCache));
        }
        case 4: {
          if ("layout/create_put_dialog_fragment_0".equals(tagCache)) {
            return new PutDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              TextBuilder.concatObject("The tag for create_put_dialog_fragment is invalid. Received: ", tagCache));
        }
        case 5: {
          if ("layout/dialog_new_station_0".equals(tagCache)) {
            return new StationDialogBinding(component, view);
          }
          throw new IllegalArgumentException(
              TextBuilder.concatObject("The tag for dialog_new_station is invalid. Received: ", tagCache));
        }
      }
    }
    // Codes not present in layoutIdsByCode end here with null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int code) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutIdsByCode.get(code) > 0) {
      final Object tagCache = views[0].getTag();
      if (tagCache == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
      return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added below, and a new list is built on each call.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AppDataBinderMapper());
    return result;
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId.
   */
  public static class LayoutIds {

    /**
     * Keys must equal the tag strings compared in a(DataBindingComponent, View, int). Values are the layout ids
     * that layoutIdsByCode is keyed by.
     */
    public static final HashMap<String, Integer> layoutTagIds = new HashMap<String, Integer>(5);

    static {
      // Each key ends in _0, the same form that getDataBinder compares against.
      layoutTagIds.put("layout/create_arrow_dialog_fragment_0", LayoutResources.create_arrow_dialog_fragment);
      layoutTagIds.put("layout/create_pch_dialog_fragment_0", LayoutResources.create_pch_dialog_fragment);
      layoutTagIds.put("layout/create_picket_dialog_fragment_0", LayoutResources.create_picket_dialog_fragment);
      layoutTagIds.put("layout/create_put_dialog_fragment_0", LayoutResources.create_put_dialog_fragment);
      layoutTagIds.put("layout/dialog_new_station_0", LayoutResources.dialog_new_station);
    }
  }
}
