/*
 * Holds one static table, filled once when the class is initialized: each key is the tag on a
 * layout's root view, formed as layout/ plus the layout file name plus _0, and each value is that
 * layout's resource id. A lookup is a plain HashMap get, so a tag missing from the table returns
 * null rather than failing. Nothing here is computed at run time beyond the puts; adding a
 * data-bound layout means adding its pair by hand.
 */
package com.norledex.rallaren;

import java.util.HashMap;

/**
 * Turns a layout root tag ("layout/NAME_0") into the layout id, for every layout this module's
 * data binder maps; DataBinderMapperImpl.getLayoutId reads it.
 */
public final class InnerLayoutIdLookup {
  /**
   * The capacity of 45 matches the 45 entries below; with the default load factor of 0.75 the
   * table rounds up to 64 buckets and resizes only past 48 entries, so filling it never rehashes.
   * More entries would still work, only with a resize.
   */
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

  static {
    // Every pair follows one rule: layout/fragment_rallaren_bottom_sheet_0 maps to
    // R.layout.fragment_rallaren_bottom_sheet, so a layout's file name appears once in the key,
    // wrapped in layout/ and _0, and once in the R.layout reference. Entries run in alphabetical
    // order of layout name.
    sKeys.put("layout/fragment_add_rallaren_bank_account_tooltip_0", com.norledex.rallaren.R.layout.fragment_add_rallaren_bank_account_tooltip);
    // If two puts shared a key, the later one would silently replace the earlier id, so each
    // layout name must appear exactly once.
    sKeys.put("layout/fragment_rallaren_add_contact_0", com.norledex.rallaren.R.layout.fragment_rallaren_add_contact);
    sKeys.put("layout/fragment_rallaren_add_contact_emailaddress_0", com.norledex.rallaren.R.layout.fragment_rallaren_add_contact_emailaddress);
    sKeys.put("layout/fragment_rallaren_add_contact_phonenumber_0", com.norledex.rallaren.R.layout.fragment_rallaren_add_contact_phonenumber);
    sKeys.put("layout/fragment_rallaren_autodeposit_settings_edit_autodeposit_0", com.norledex.rallaren.R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit);
    sKeys.put("layout/fragment_rallaren_autodeposit_settings_manage_autodeposits_0", com.norledex.rallaren.R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits);
    sKeys.put("layout/fragment_rallaren_autodeposit_settings_register_account_0", com.norledex.rallaren.R.layout.fragment_rallaren_autodeposit_settings_register_account);
    sKeys.put("layout/fragment_rallaren_autodeposit_settings_register_account_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation);
    sKeys.put("layout/fragment_rallaren_bottom_sheet_0", com.norledex.rallaren.R.layout.fragment_rallaren_bottom_sheet);
    sKeys.put("layout/fragment_rallaren_contact_list_0", com.norledex.rallaren.R.layout.fragment_rallaren_contact_list);
    sKeys.put("layout/fragment_rallaren_fulfill_money_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_fulfill_money_confirmation);
    sKeys.put("layout/fragment_rallaren_fulfill_money_request_accept_or_decline_0", com.norledex.rallaren.R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline);
    sKeys.put("layout/fragment_rallaren_fulfill_money_request_details_0", com.norledex.rallaren.R.layout.fragment_rallaren_fulfill_money_request_details);
    sKeys.put("layout/fragment_rallaren_fulfill_money_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_fulfill_money_verification);
    sKeys.put("layout/fragment_rallaren_landing_settings_0", com.norledex.rallaren.R.layout.fragment_rallaren_landing_settings);
    sKeys.put("layout/fragment_rallaren_readdress_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_readdress_confirmation);
    sKeys.put("layout/fragment_rallaren_readdress_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_readdress_verification);
    sKeys.put("layout/fragment_rallaren_receive_money_0", com.norledex.rallaren.R.layout.fragment_rallaren_receive_money);
    sKeys.put("layout/fragment_rallaren_receive_money_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_receive_money_confirmation);
    sKeys.put("layout/fragment_rallaren_receive_money_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_receive_money_verification);
    sKeys.put("layout/fragment_rallaren_request_money_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_request_money_confirmation);
    sKeys.put("layout/fragment_rallaren_request_money_details_0", com.norledex.rallaren.R.layout.fragment_rallaren_request_money_details);
    sKeys.put("layout/fragment_rallaren_request_money_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_request_money_verification);
    sKeys.put("layout/fragment_rallaren_send_money_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_send_money_confirmation);
    sKeys.put("layout/fragment_rallaren_send_money_details_0", com.norledex.rallaren.R.layout.fragment_rallaren_send_money_details);
    sKeys.put("layout/fragment_rallaren_send_money_details_one_time_recipient_security_questions_0", com.norledex.rallaren.R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions);
    sKeys.put("layout/fragment_rallaren_send_money_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_send_money_verification);
    sKeys.put("layout/fragment_rallaren_settings_registration_0", com.norledex.rallaren.R.layout.fragment_rallaren_settings_registration);
    sKeys.put("layout/fragment_rallaren_status_details_0", com.norledex.rallaren.R.layout.fragment_rallaren_status_details);
    sKeys.put("layout/fragment_rallaren_stop_reclaim_transfer_confirmation_0", com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation);
    sKeys.put("layout/fragment_rallaren_stop_reclaim_transfer_details_0", com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_details);
    sKeys.put("layout/fragment_rallaren_stop_reclaim_transfer_verification_0", com.norledex.rallaren.R.layout.fragment_rallaren_stop_reclaim_transfer_verification);
    sKeys.put("layout/fragment_rallaren_terms_and_conditions_0", com.norledex.rallaren.R.layout.fragment_rallaren_terms_and_conditions);
    // These two tags belong to the layouts that the transaction history landing and status list
    // bindings work with.
    sKeys.put("layout/fragment_rallaren_transaction_history_landing_0", com.norledex.rallaren.R.layout.fragment_rallaren_transaction_history_landing);
    sKeys.put("layout/fragment_rallaren_transaction_history_status_list_0", com.norledex.rallaren.R.layout.fragment_rallaren_transaction_history_status_list);
    // From here the keys name reusable layout_ parts rather than fragment_ screens; the
    // confirmation frame tag maps to the layout that LayoutBindingRallarenConfirmationFrameBinding
    // inflates.
    sKeys.put("layout/layout_binding_rallaren_confirmation_frame_0", com.norledex.rallaren.R.layout.layout_binding_rallaren_confirmation_frame);
    sKeys.put("layout/layout_component_accounts_bottom_sheet_option_row_0", com.norledex.rallaren.R.layout.layout_component_accounts_bottom_sheet_option_row);
    sKeys.put("layout/layout_component_data_display_bottom_sheet_option_row_0", com.norledex.rallaren.R.layout.layout_component_data_display_bottom_sheet_option_row);
    sKeys.put("layout/layout_component_remittance_info_error_0", com.norledex.rallaren.R.layout.layout_component_remittance_info_error);
    sKeys.put("layout/layout_component_remittance_info_header_0", com.norledex.rallaren.R.layout.layout_component_remittance_info_header);
    sKeys.put("layout/layout_component_remittance_info_row_0", com.norledex.rallaren.R.layout.layout_component_remittance_info_row);
    sKeys.put("layout/layout_component_remittance_info_thick_divider_0", com.norledex.rallaren.R.layout.layout_component_remittance_info_thick_divider);
    sKeys.put("layout/layout_component_remittance_info_thin_divider_0", com.norledex.rallaren.R.layout.layout_component_remittance_info_thin_divider);
    sKeys.put("layout/layout_register_contact_method_bottom_sheet_0", com.norledex.rallaren.R.layout.layout_register_contact_method_bottom_sheet);
    // The single row_ layout sorts last and is the forty-fifth entry, the count the capacity was
    // sized for.
    sKeys.put("layout/row_rallaren_autodeposit_settings_autodeposit_0", com.norledex.rallaren.R.layout.row_rallaren_autodeposit_settings_autodeposit);
  }

  /**
   * The private constructor blocks instantiation, so callers only read the static map.
   */
  private InnerLayoutIdLookup() {
  }
}
