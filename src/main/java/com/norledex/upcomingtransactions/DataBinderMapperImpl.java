/*
 * Hooks this module into data binding without inflating any binding itself. Both getDataBinder
 * overloads only validate the view tag and then return null, and collectDependencies names nine
 * other mappers to be consulted instead. Id-to-name and tag-to-layout lookups go to the shared
 * BindingIds and BindingCache tables.
 */
package com.norledex.upcomingtransactions;

import app.binding3.BindingCache;
import app.binding3.BindingIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The array starts empty, and SparseIntArray.get returns 0 for a missing key. The tag checks
   * below therefore throw only for layouts that were put here with a positive value.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // The null and length checks come first, so view[0] is read only when the array has at least
    // one element.
    if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 9 matches the nine mappers added below.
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
    return (String) BindingIds.names.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the value that means no layout is known.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so an unknown tag yields 0 instead of throwing a
    // NullPointerException.
    Integer result = (Integer) BindingCache.cache.get(tag);
    if (result == null) {
      return 0;
    }
    return result;
  }
}
