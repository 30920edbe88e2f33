/*
 * Maps layout tag strings to resource ids, the reverse of INTERNAL_LAYOUT_ID_LOOKUP; read by
 * DataBinderMapperImpl.getLayoutId.
 */
package com.norledex.chat;

import java.util.HashMap;

public abstract class LayoutTagMap {
  public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(3);

  static {
    // Keys must equal the tag strings getDataBinder checks, or getLayoutId returns 0 for them.
    layoutIdsByTag.put("layout/activity_chatbot_0", com.norledex.cdi.R.layout.activity_chatbot);
    layoutIdsByTag.put("layout/layout_component_bottom_sheet_option_row_0", com.norledex.cdi.R.layout.layout_component_bottom_sheet_option_row);
    layoutIdsByTag.put("layout/layout_frame_main_coordinator_0", com.norledex.cdi.R.layout.layout_frame_main_coordinator);
  }
}
