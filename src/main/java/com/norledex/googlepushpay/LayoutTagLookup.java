/*
 * Builds a map once at class initialisation, from binding tag strings such as
 * "layout/fragment_google_pay_landing_0" to layout resource ids. DataBinderMapperImpl.getLayoutId
 * reads it.
 */
package com.norledex.googlepushpay;

import java.util.HashMap;

public abstract class LayoutTagLookup {
  public static final HashMap<String, Integer> layoutTags;

  static {
    layoutTags = new HashMap<String, Integer>(3);
    layoutTags.put("layout/fragment_google_pay_contact_information_0", R.layout.fragment_google_pay_contact_information);
    layoutTags.put("layout/fragment_google_pay_landing_0", R.layout.fragment_google_pay_landing);
    layoutTags.put("layout/layout_google_pay_buttonbar_scrollview_0", R.layout.layout_google_pay_buttonbar_scrollview);
  }
}
