/*
 * Acts as the data binding mapper for this module, which supplies no bindings itself: both
 * getDataBinder methods return null after a tag check, and collectDependencies lists four other
 * mappers for the framework to consult. The tag check throws only for a layout id marked in
 * requiresTagIds, which starts empty. Ids and layout names are resolved through tables in
 * app.biometric.
 */
package com.norledex.biometric;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.biometric.BindingIdToName;
import app.biometric.LayoutNameToId;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray requiresTagIds = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    final boolean shouldThrow = requiresTagIds.get(layoutId) > 0 && view.getTag() == null;
    if (shouldThrow) {
      throw new RuntimeException("view must have a tag");
    }
      return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // Only the first view's tag is checked; a null or empty array skips the check and returns
      // null.
      boolean shouldThrow = views != null && views.length != 0 && requiresTagIds.get(layoutId) > 0;
    if (shouldThrow) {
        shouldThrow = views[0].getTag() == null;
    }
    if (shouldThrow) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = (String) BindingIdToName.propertyNames.get(id);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
        return 0;
    }
    // Both a null tag and an unknown name yield 0.
    Integer tmpVal = (Integer) LayoutNameToId.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
