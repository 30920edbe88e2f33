/*
 * Holds a static table from view tag strings to this module's layout resource ids, filled once
 * when the class loads.
 */
package com.norledex.otvc;

import java.util.HashMap;

public abstract class OtvcLayoutTagMap {
  /**
   * DataBinderMapperImpl.getLayoutId reads this table. Its keys must match, character for
   * character, the tags that getDataBinder accepts, or a lookup returns 0 for a valid layout.
   */
  public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(9);
  static {
    layoutIdByTag.put("layout/fragment_otvc_forgot_password_validation_0", R.layout.fragment_otvc_forgot_password_validation);
    layoutIdByTag.put("layout/fragment_otvc_register_push_0", R.layout.fragment_otvc_register_push);
    layoutIdByTag.put("layout/fragment_otvc_register_push_information_0", R.layout.fragment_otvc_register_push_information);
    layoutIdByTag.put("layout/fragment_otvc_register_push_nickname_securityhub_0", R.layout.fragment_otvc_register_push_nickname_securityhub);
    layoutIdByTag.put("layout/fragment_otvc_validation_0", R.layout.fragment_otvc_validation);
    layoutIdByTag.put("layout/fragment_otvc_validation_push_0", R.layout.fragment_otvc_validation_push);
    layoutIdByTag.put("layout/layout_otvc_register_push_registered_device_row_0", R.layout.layout_otvc_register_push_registered_device_row);
    layoutIdByTag.put("layout/layout_otvc_verification_block_0", R.layout.layout_otvc_verification_block);
    layoutIdByTag.put("layout/stub_otvc_contact_method_0", R.layout.stub_otvc_contact_method);
  }
}
