/*
 * Holds one static lookup from layout tag strings to the matching R.layout resource ids. Each key
 * is the layout resource name prefixed with "layout/" and suffixed with "_0". The map is filled
 * once, when the class is first loaded.
 */
package com.norledex.cdi;

import java.util.HashMap;

/**
 * Abstract and made up only of static members, so it is used through the map rather than through
 * instances.
 */
public abstract class LayoutIdMap {
  /**
   * Initial capacity ten matches the ten entries put below; the map is public and mutable, and it
   * is raw-typed.
   */
  public static final HashMap layoutIds = new HashMap(10);
  static {
    layoutIds.put("layout/activity_clientdataintegrity_0", R.layout.activity_clientdataintegrity);
    layoutIds.put("layout/fragment_clientdataintegrity_details_0", R.layout.fragment_clientdataintegrity_details);
    layoutIds.put("layout/fragment_systemaccess_myprofile_alternate_address_0", R.layout.fragment_systemaccess_myprofile_alternate_address);
    layoutIds.put("layout/fragment_systemaccess_myprofile_details_0", R.layout.fragment_systemaccess_myprofile_details);
    layoutIds.put("layout/fragment_systemaccess_myprofile_edit_address_0", R.layout.fragment_systemaccess_myprofile_edit_address);
    layoutIds.put("layout/fragment_systemaccess_myprofile_edit_address_validation_0", R.layout.fragment_systemaccess_myprofile_edit_address_validation);
    layoutIds.put("layout/fragment_systemaccess_myprofile_edit_email_address_0", R.layout.fragment_systemaccess_myprofile_edit_email_address);
    layoutIds.put("layout/fragment_systemaccess_myprofile_edit_employment_details_0", R.layout.fragment_systemaccess_myprofile_edit_employment_details);
    layoutIds.put("layout/fragment_systemaccess_myprofile_edit_phone_numbers_0", R.layout.fragment_systemaccess_myprofile_edit_phone_numbers);
    layoutIds.put("layout/layout_frame_clientdataintegrity_0", R.layout.layout_frame_clientdataintegrity);
  }
}
