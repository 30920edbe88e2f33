/*
 * Supplies the androidx data binding mapper hooks: turning a layout id plus one or more views into
 * a binding, naming further mappers to consult, and translating between ids and names. Both
 * getDataBinder overloads require a view tag only when tagRequiredIds maps the layout id to a
 * positive value, and both then return null. The two lookups delegate to external maps.
 */
package com.norledex.framework.services;

import bindings.BrIdStringLookup;
import bindings.ChequeDetailsButtonListener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key with no entry, so an unmapped layout id skips the tag
    // check.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty views array returns null before views[0] is read, because reading views[0]
    // would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BrIdStringLookup.ElectronicAccessAgreementScreenPreview.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag missing from the map yields null, which is turned into 0 because unboxing null
    // directly would throw NullPointerException.
    Integer tmpVal = (Integer) ChequeDetailsButtonListener.variant.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
