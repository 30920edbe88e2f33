/*
 * Resolves this module's layouts to their generated binding classes in two steps. layoutIndexes
 * turns a layout resource id into a local index from 1 to 4, and the root view's tag must then
 * equal the expected "layout/<name>_0" string before the matching BindingImpl is constructed.
 * Layout ids the table does not hold give null. getLayoutId maps the other way, from tag string to
 * layout id through LayoutTagLookup.layoutTags, convertBrIdToString reads names from
 * InnerBrLookup.sKeys, and collectDependencies lists the mappers of ten further packages.
 */
package com.norledex.googlepushpay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norledex.rallaren.InnerBrLookup;

import com.norledex.googlepushpay.databinding.FragmentGooglePayContactInformationBindingImpl;
import com.norledex.googlepushpay.databinding.FragmentGooglePayLandingBindingImpl;
import com.norledex.googlepushpay.databinding.FragmentGooglePushPayErrorMessageBindingImpl;
import com.norledex.googlepushpay.databinding.LayoutGooglePayButtonbarScrollviewBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These indexes only select a case in getDataBinder's switch. They must stay above 0, since 0 is
   * what layoutIndexes returns for an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTGOOGLEPAYCONTACTINFORMATION = 1;

  private static final int LAYOUT_FRAGMENTGOOGLEPAYLANDING = 2;

  private static final int LAYOUT_LAYOUTGOOGLEPAYBUTTONBARSCROLLVIEW = 3;

  private static final int LAYOUT_FRAGMENTGOOGLEPUSHPAYERRORMESSAGE = 4;

  /**
   * Maps each layout resource id to a small local index from 1 to 4. SparseIntArray.get returns 0
   * for a missing key, so a lookup of 0 means "not a layout of this module".
   */
  public static final SparseIntArray layoutIndexes = new SparseIntArray(4);

  static {
    // Runs once at class initialisation. A layout left out here gives 0 in getDataBinder and so
    // returns null, so a new layout needs both a put here and a matching switch case.
    layoutIndexes.put(R.layout.fragment_google_pay_contact_information, LAYOUT_FRAGMENTGOOGLEPAYCONTACTINFORMATION);
    layoutIndexes.put(R.layout.fragment_google_pay_landing, LAYOUT_FRAGMENTGOOGLEPAYLANDING);
    layoutIndexes.put(R.layout.layout_google_pay_buttonbar_scrollview, LAYOUT_LAYOUTGOOGLEPAYBUTTONBARSCROLLVIEW);
    layoutIndexes.put(R.layout.fragment_google_push_pay_error_message, LAYOUT_FRAGMENTGOOGLEPUSHPAYERRORMESSAGE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // Example: R.layout.fragment_google_pay_landing gives 2, the tag must equal
    // "layout/fragment_google_pay_landing_0", and a FragmentGooglePayLandingBindingImpl is
    // returned. A layout from elsewhere gives 0 and falls through to null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails with an exception rather than null, because the layout id did match
      // this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTGOOGLEPAYCONTACTINFORMATION: {
          // The _0 suffix is part of the expected string. A tag differing in any character reaches
          // the IllegalArgumentException below, which includes the received tag in its message.
          if("layout/fragment_google_pay_contact_information_0".equals(tag)) {
            return new FragmentGooglePayContactInformationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_pay_contact_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEPAYLANDING: {
          if("layout/fragment_google_pay_landing_0".equals(tag)) {
            return new FragmentGooglePayLandingBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_pay_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGOOGLEPAYBUTTONBARSCROLLVIEW: {
          if("layout/layout_google_pay_buttonbar_scrollview_0".equals(tag)) {
            return new LayoutGooglePayButtonbarScrollviewBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_google_pay_buttonbar_scrollview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOOGLEPUSHPAYERRORMESSAGE: {
          if("layout/fragment_google_push_pay_error_message_0".equals(tag)) {
            return new FragmentGooglePushPayErrorMessageBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_google_push_pay_error_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is only read when at
    // least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for presence.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutTags.get(tag);
    // A tag absent from layoutTags gives null, which is turned into 0 here instead of being
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Whatever sKeys.get returns for the id is cast to String and passed back with no null check.
    String tmpVal = (String) InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added below. Each call builds new instances of all of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norledex.analytics.DataBinderMapperImpl());
    result.add(new com.norledex.android.mobi.banking.DataBinderMapperImpl());
    result.add(new com.norledex.cdi.DataBinderMapperImpl());
    result.add(new com.norledex.ebanking.DataBinderMapperImpl());
    result.add(new com.norledex.framework.DataBinderMapperImpl());
    result.add(new com.norledex.framework.services.DataBinderMapperImpl());
    result.add(new com.norledex.framework.ui.DataBinderMapperImpl());
    result.add(new com.norledex.libraries.DataBinderMapperImpl());
    result.add(new com.norledex.tools.DataBinderMapperImpl());
    return result;
  }
}
