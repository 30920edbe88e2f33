/*
 * Maps six contact-us layouts to their generated binding classes for androidx data binding. A
 * layout resource id is first turned into a small local number through layoutIds. getDataBinder
 * then reads the inflated view's tag to choose between the default binding and the w600dp binding
 * where a layout has both. getLayoutId works the other way, from a tag string to a layout id,
 * through LayoutTagMap. collectDependencies lists nine further mappers from other packages.
 */
package com.norledex.connect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding5.BindingNames;

import com.norledex.connect.databinding.ActivityContactUsBindingImpl;
import com.norledex.connect.databinding.ActivityContactUsBindingW600dpImpl;
import com.norledex.connect.databinding.FragmentContactUsDetailsBindingImpl;
import com.norledex.connect.databinding.FragmentContactUsDetailsBindingW600dpImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryHeaderBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryLinkBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryMessageBindingImpl;
import com.norledex.connect.databinding.LayoutContactUsCategoryPhoneBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers begin at 1 because SparseIntArray.get yields 0 for a missing key. getDataBinder
   * treats any result not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCONTACTUS = 1;

  private static final int LAYOUT_FRAGMENTCONTACTUSDETAILS = 2;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER = 3;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYLINK = 4;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE = 5;

  private static final int LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE = 6;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above. The static block fills it
   * once, and the shown code only reads it afterwards.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(com.norledex.connect.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    layoutIds.put(com.norledex.connect.R.layout.fragment_contact_us_details, LAYOUT_FRAGMENTCONTACTUSDETAILS);
    layoutIds.put(com.norledex.connect.R.layout.layout_contact_us_category_header, LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER);
    layoutIds.put(com.norledex.connect.R.layout.layout_contact_us_category_link, LAYOUT_LAYOUTCONTACTUSCATEGORYLINK);
    layoutIds.put(com.norledex.connect.R.layout.layout_contact_us_category_message, LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE);
    layoutIds.put(com.norledex.connect.R.layout.layout_contact_us_category_phone, LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_contact_us gives 1, while a layout id absent from the table
    // gives 0 and the method falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which resource variant was inflated, and without it no binding class can
      // be chosen. A null tag therefore throws even for a known layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          // A view tagged layout-w600dp/activity_contact_us_0 gets the W600dp binding. Any other
          // non-null tag reaches the exception below.
          if ("layout-w600dp/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUSDETAILS: {
          if ("layout/fragment_contact_us_details_0".equals(tag)) {
            return new FragmentContactUsDetailsBindingImpl(component, view);
          }
          if ("layout-w600dp/fragment_contact_us_details_0".equals(tag)) {
            return new FragmentContactUsDetailsBindingW600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us_details is invalid. Received: " + tag);
        }
        // The remaining four layouts have a single variant, so only their plain layout/ tag is
        // accepted.
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYHEADER: {
          if ("layout/layout_contact_us_category_header_0".equals(tag)) {
            return new LayoutContactUsCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYLINK: {
          if ("layout/layout_contact_us_category_link_0".equals(tag)) {
            return new LayoutContactUsCategoryLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_category_link is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYMESSAGE: {
          if ("layout/layout_contact_us_category_message_0".equals(tag)) {
            return new LayoutContactUsCategoryMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_category_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONTACTUSCATEGORYPHONE: {
          if ("layout/layout_contact_us_category_phone_0".equals(tag)) {
            return new LayoutContactUsCategoryPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_contact_us_category_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout absent from layoutIds. Each of the six known local numbers either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload takes several root views and reads the tag of the first. None of the six
    // layouts has a case in the switch below, so once the tag check passes it returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0. Both tag variants of a layout give the same R.layout id, for
    // example the layout/ and layout-w600dp/ tags of fragment_contact_us_details.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the name up in BindingNames.keys by the numeric id, not in this package's BR class.
    return (String) BindingNames.keys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a fresh list of nine mappers on every call, with the initial capacity set to match.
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
}
