/*
 * Holds a fixed map from view tag strings to layout resource ids, which
 * DataBinderMapperImpl.getLayoutId reads.
 */
package com.norledex.connect;

import java.util.HashMap;

public abstract class LayoutTagMap {
  /**
   * Eight entries cover six layouts, and 8 is only the map's starting capacity.
   */
  public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(8);

  static {
    layoutTags.put("layout/activity_contact_us_0", com.norledex.connect.R.layout.activity_contact_us);
    // Both the layout/ and layout-w600dp/ tags map to R.layout.activity_contact_us. A lookup
    // therefore gives the layout but not which variant was inflated.
    layoutTags.put("layout-w600dp/activity_contact_us_0", com.norledex.connect.R.layout.activity_contact_us);
    layoutTags.put("layout/fragment_contact_us_details_0", com.norledex.connect.R.layout.fragment_contact_us_details);
    layoutTags.put("layout-w600dp/fragment_contact_us_details_0", com.norledex.connect.R.layout.fragment_contact_us_details);
    layoutTags.put("layout/layout_contact_us_category_header_0", com.norledex.connect.R.layout.layout_contact_us_category_header);
    layoutTags.put("layout/layout_contact_us_category_link_0", com.norledex.connect.R.layout.layout_contact_us_category_link);
    layoutTags.put("layout/layout_contact_us_category_message_0", com.norledex.connect.R.layout.layout_contact_us_category_message);
    layoutTags.put("layout/layout_contact_us_category_phone_0", com.norledex.connect.R.layout.layout_contact_us_category_phone);
  }
}
