/*
 * Serves as this module's data binding mapper without creating any bindings itself: both
 * getDataBinder overloads return null, and they check a view tag only when emptyIdMap holds a
 * positive value for the layout id. Tag-to-layout and BR-id-to-name lookups go through the shared
 * LayoutIdMap and BrIdNames maps. collectDependencies supplies the mappers of the other modules to
 * the data binding framework.
 */
package com.norledex.profile;

import app.databinding6.BrIdNames;
import app.databinding6.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final  SparseIntArray emptyIdMap = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so the tag check runs only for layout ids
    // stored with a positive value.
    if(emptyIdMap.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read, so no index error can occur.
    if(view == null || view.length == 0) {
        return null;
    }
    if(emptyIdMap.get(layoutId) > 0) {
      if(view[0].getTag() == null) {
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
    // A missing entry gives 0, the same result as a null tag; the cast assumes the map holds
    // Integer values.
    Integer tmpVal = (Integer) LayoutIdMap.map.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null when localId has no entry in the map.
    String tmpVal = (String) BrIdNames.names.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.accounts.DataBinderMapperImpl());
    result.add(new com.norledex.accountstiers.ui.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
