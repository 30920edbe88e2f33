/*
 * Routes data-binding requests for this module. Its SparseIntArray of layout IDs is empty, so
 * neither getDataBinder overload builds a binding; both return null and leave the work to the
 * mappers listed by collectDependencies. Binding names are looked up in BindingKeys.bindingNames,
 * and layout tags in BindingLayoutMap.keys.
 */
package com.norledex.talvolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding6.BindingKeys;
import app.binding6.BindingLayoutMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds layout IDs that this mapper treats as its own. It is created with capacity 0 and nothing
   * here adds to it.
   */
  public static final SparseIntArray emptyIdSparseArray;

  static {
    emptyIdSparseArray = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so while the array is empty this check is
    // false and the method returns null.
    if (emptyIdSparseArray.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns early on a null or empty array so that views[0] below cannot be read out of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    if (emptyIdSparseArray.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for an id missing from BindingKeys.bindingNames; the cast fails only if it holds a
    // non-String value.
    return (String) BindingKeys.bindingNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) BindingLayoutMap.keys.get(tag);
    // Testing for null before unboxing turns a tag missing from the map into 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
