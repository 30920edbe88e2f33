/*
 * Resolves data bindings for this module. It binds no layout itself: both getDataBinder overloads
 * end by returning null. Other modules are reached through the eight mappers that
 * collectDependencies returns. Tags are turned into layout ids through ViewLookupCache, and BR ids
 * into names through DataBindingKeys.
 */
package com.norledex.accounts;

import app.binding.DataBindingKeys;
import app.binding.ViewLookupCache;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * While this stays empty, get() returns the default 0 for any layout id, so the tag checks below
   * don't throw.
   */
  public static final SparseIntArray emptyTagLayoutIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if(emptyTagLayoutIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked; the other views in the array are not examined.
    if(emptyTagLayoutIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) ViewLookupCache.lookup.get(tag);
    // Unboxes the cached Integer. The result is 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // There is no fallback here, so an id with no entry yields null.
    String tmpVal = (String) DataBindingKeys.keyNames.get(localId);
    return tmpVal;
  }
}
