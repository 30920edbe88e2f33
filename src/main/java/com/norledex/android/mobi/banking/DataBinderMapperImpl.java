/*
 * Turns an inflated view into its data-binding object by mapping the layout resource id to a local
 * constant and then checking the root view's tag. The static block fills INTERNAL_LAYOUT_ID_LOOKUP
 * once, and both getDataBinder overloads read it. getLayoutId and convertBrIdToString answer from
 * the DataBindingLayouts and DataBindingVariables tables instead. collectDependencies lists the
 * mappers of other modules, so layouts and variables unknown here can be resolved through them.
 */
package com.norledex.android.mobi.banking;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.android.mobi.banking.databinding.ActivityNavigationBindingImpl;
import com.norledex.android.mobi.banking.databinding.FragmentBranchDetailsAdvisorListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must stay
   * free to mean the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYNAVIGATION = 1;

  private static final int LAYOUT_FRAGMENTBRANCHDETAILSADVISORLIST = 2;

  /**
   * Sized for the two layouts put in the static block below; each new layout needs a put there and
   * a case in getDataBinder.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_branch_details_advisor_list, LAYOUT_FRAGMENTBRANCHDETAILSADVISORLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: an unregistered layout id reads 0, skips the tag check and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNAVIGATION: {
          // The tag must match exactly, including the layout/ prefix and the _0 suffix; any other
          // non-null tag throws instead of falling back to null.
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBRANCHDETAILSADVISORLIST: {
          if ("layout/fragment_branch_details_advisor_list_0".equals(tag)) {
            return new FragmentBranchDetailsAdvisorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_branch_details_advisor_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so a registered layout whose first view is tagged still ends in
      // null.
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
    // Tags missing from the table map to 0, the same result as a null tag.
    Integer tmpVal = (Integer) DataBindingLayouts.layouts.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = (String) DataBindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.biometric.DataBinderMapperImpl());
    result.add(new com.norledex.core.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.models.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    result.add(new com.norledex.ui.DataBinderMapperImpl());
    return result;
  }
}
