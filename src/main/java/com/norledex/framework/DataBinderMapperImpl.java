/*
 * Maps data-binding layout resource ids to the binding classes that wrap inflated views. A layout
 * id is first turned into a small local index through layoutIndexes, and the view's tag then picks
 * the concrete binding, so a layout with several resource-qualifier variants gets the
 * implementation matching the variant that was inflated. Tag strings are mapped back to layout ids
 * through LayoutTagIds, and collectDependencies returns further mappers from other modules.
 */
package com.norledex.framework;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingVariableNames;

import com.norledex.framework.databinding.FragmentBaseCardBindingImpl;
import com.norledex.framework.databinding.FragmentDateMonthYearPickerBindingLandV17Impl;
import com.norledex.framework.databinding.FragmentDateMonthYearPickerBindingV17Impl;
import com.norledex.framework.databinding.FragmentDatePickerBindingImpl;
import com.norledex.framework.databinding.LayoutBaseBottomSheetDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so the local indexes start at 1 and 0 means
   * the layout is not one of these four.
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(4);

  static {
    layoutIndexes.put(R.layout.fragment_base_card, 1);
    layoutIndexes.put(R.layout.fragment_date_month_year_picker, 2);
    layoutIndexes.put(R.layout.fragment_date_picker, 3);
    layoutIndexes.put(R.layout.layout_base_bottom_sheet_dialog, 4);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside this table yields 0, skips the tag checks and reaches the final return
    // of null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      // The tag is the only way to tell which layout variant was inflated, so a missing tag is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_base_card_0".equals(tag)) {
            return new FragmentBaseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_card is invalid. Received: " + tag);
        }
        // Two variants share this layout: tag "layout-land-v17/fragment_date_month_year_picker_0"
        // builds the LandV17 binding, "layout-v17/fragment_date_month_year_picker_0" the V17 one,
        // and any other tag throws.
        case  2: {
          if("layout-land-v17/fragment_date_month_year_picker_0".equals(tag)) {
            return new FragmentDateMonthYearPickerBindingLandV17Impl(component, view);
          }
          if("layout-v17/fragment_date_month_year_picker_0".equals(tag)) {
            return new FragmentDateMonthYearPickerBindingV17Impl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_month_year_picker is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_date_picker_0".equals(tag)) {
            return new FragmentDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/layout_base_bottom_sheet_dialog_0".equals(tag)) {
            return new LayoutBaseBottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_bottom_sheet_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag not found in LayoutTagIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) BindingVariableNames.propertyNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
