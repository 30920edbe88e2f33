/*
 * Maps this module's layouts to binding objects but builds none itself, so it defers to the two
 * mappers listed in collectDependencies. Name and layout lookups read the shared tables BrIdLookup
 * and LayoutIdLookup.
 */
package com.norledex.libraries;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import bindings.BrIdLookup;
import bindings.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layouts of this module that require a tag; this module declares none.
  public static final SparseIntArray viewIds = new SparseIntArray(0);
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. While viewIds is empty, this test fails and
    // the method returns null.
    if (viewIds.get(layoutId) > 0 && view.getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if (view == null || view.length == 0 || viewIds.get(layoutId) <= 0 || view[0].getTag() != null)
      return null; 
    throw new RuntimeException("view must have a tag");
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    return (String) BrIdLookup.keys.get(localId);
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    // An unknown tag returns layout id 0, the same result as a null tag.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    if (tmpVal == null)
      return 0; 
    return tmpVal.intValue();
  }
  
}
