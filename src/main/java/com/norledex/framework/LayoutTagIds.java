/*
 * Static map from binding tag strings to layout resource ids, read by
 * DataBinderMapperImpl.getLayoutId.
 */
package com.norledex.framework;

import java.util.HashMap;

public abstract class LayoutTagIds {
  public static final HashMap<String, Integer> tagToLayoutId;
  static {
    // Five tags map to four layouts, because both fragment_date_month_year_picker variants resolve
    // to the same id.
    tagToLayoutId = new HashMap<String, Integer>(5);
    tagToLayoutId.put("layout/fragment_base_card_0", R.layout.fragment_base_card);
    tagToLayoutId.put("layout-land-v17/fragment_date_month_year_picker_0", R.layout.fragment_date_month_year_picker);
    tagToLayoutId.put("layout-v17/fragment_date_month_year_picker_0", R.layout.fragment_date_month_year_picker);
    tagToLayoutId.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
    tagToLayoutId.put("layout/layout_base_bottom_sheet_dialog_0", R.layout.layout_base_bottom_sheet_dialog);
  }
}
