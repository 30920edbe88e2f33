/*
 * Resolves data-binding lookups for this module. Because its layout table is empty, both
 * getDataBinder methods return null for every layout id. getLayoutId maps tags through
 * LayoutIdLookup, returning 0 for null or unknown tags. convertBrIdToString maps BR ids back to
 * names, and collectDependencies hands three other modules' mappers to the data-binding runtime.
 */
package com.norledex.ebanking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds ;
  static {
    // Created with capacity 0 and never filled here, so get() returns SparseIntArray's default of
    // 0 for any layoutId.
    layoutIds = new SparseIntArray(0);
  }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent newBindingComponent, View view, int layoutId) {
      // The tag check runs only for ids with a positive entry. With the empty table, every call
      // takes the else branch and returns null.
      if(layoutIds.get(layoutId) > 0) {
          if(view.getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      } else {
          return null;
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent newBindingComponent, View[] view, int layoutId) {
      if (view == null || view.length == 0) {
          return null;
      }

      if(layoutIds.get(layoutId) > 0) {
          if(view[0].getTag() == null) {
              throw new RuntimeException("view must have a tag");
          }
      } else {
          return null;
      }
      return null;
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpBrId = BrIdLookup.names.get(localId);
        return tmpBrId;
    }

    @Override
    public int getLayoutId(String tag) {
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = LayoutIdLookup.ids.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
}
