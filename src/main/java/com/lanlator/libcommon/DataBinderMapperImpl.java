/*
 * Maps five layout resource ids and their root-view tags to the binding classes for the
 * data-binding runtime. getDataBinder turns a resource id into a small local id and requires a tag
 * on the view. It builds a binding only when that tag names the same layout; getLayoutId goes the
 * other way, from tag to resource id. convertBrIdToString knows only id 0, and collectDependencies
 * adds the base adapters mapper so merged lookups reach it as well.
 */
package com.lanlator.libcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlator.libcommon.databinding.DialogCommonBindingImpl;
import com.lanlator.libcommon.databinding.EmptyCallbackBindingImpl;
import com.lanlator.libcommon.databinding.ErrorCallbackBindingImpl;
import com.lanlator.libcommon.databinding.LoadCallbackBindingImpl;
import com.lanlator.libcommon.databinding.NetworkCallbackBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 here means
   * the layout does not belong to this mapper.
   */
  private static final int LAYOUT_DIALOGCOMMON = 1;

  private static final int LAYOUT_EMPTYCALLBACK = 2;

  private static final int LAYOUT_ERRORCALLBACK = 3;

  private static final int LAYOUT_LOADCALLBACK = 4;

  private static final int LAYOUT_NETWORKCALLBACK = 5;

  /**
   * Keys are layout resource ids and values are the local ids above; the table is filled once, in
   * the static initializer.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlator.libcommon.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlator.libcommon.R.layout.empty_callback, LAYOUT_EMPTYCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlator.libcommon.R.layout.error_callback, LAYOUT_ERRORCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlator.libcommon.R.layout.load_callback, LAYOUT_LOADCALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlator.libcommon.R.layout.network_callback, LAYOUT_NETWORKCALLBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.load_callback gives 4 and takes the load_callback case; an id from another
    // module gives 0 and falls through to return null, so a merged mapper can try its other
    // mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a data-binding layout carries a string tag such as "layout/load_callback_0"; a
      // view without one throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          // The tag has to agree with the id: passing dialog_common's id with a view tagged for
          // any other layout throws IllegalArgumentException with the tag it received.
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYCALLBACK: {
          if ("layout/empty_callback_0".equals(tag)) {
            return new EmptyCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_ERRORCALLBACK: {
          if ("layout/error_callback_0".equals(tag)) {
            return new ErrorCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADCALLBACK: {
          if ("layout/load_callback_0".equals(tag)) {
            return new LoadCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_callback is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKCALLBACK: {
          if ("layout/network_callback_0".equals(tag)) {
            return new NetworkCallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for network_callback is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so once the tag check passes this overload still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same "no layout" value as a null tag, so the Integer is never
    // unboxed while null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // MergedDataBinderMapper also asks the mappers returned here, which is how the base adapters
    // are reached.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested holder so the table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      // These keys must match the strings getDataBinder compares; renaming a layout changes both
      // places.
      sKeys.put("layout/dialog_common_0", com.lanlator.libcommon.R.layout.dialog_common);
      sKeys.put("layout/empty_callback_0", com.lanlator.libcommon.R.layout.empty_callback);
      sKeys.put("layout/error_callback_0", com.lanlator.libcommon.R.layout.error_callback);
      sKeys.put("layout/load_callback_0", com.lanlator.libcommon.R.layout.load_callback);
      sKeys.put("layout/network_callback_0", com.lanlator.libcommon.R.layout.network_callback);
    }
  }
}
