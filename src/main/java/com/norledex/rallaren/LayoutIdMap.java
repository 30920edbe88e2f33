/*
 * Holds one static lookup table from string tags to layout resource ids, filled once when the
 * class is initialized. The class is abstract and has no members besides the table, so it is
 * reached only through the static field. Every key has the form "layout/" + name + "_0" and maps
 * to R.layout.name for the same name, with 45 entries in all, listed in alphabetical order of key.
 * A tag not in the table yields null from get, so callers must handle a missing entry.
 */
package com.norledex.rallaren;

import java.util.HashMap;

/**
 * Map between data binding layout tags and their layout ids.
 */
public abstract class LayoutIdMap {
    /**
     * An initial capacity of 45 makes HashMap allocate a 64-slot table with a resize threshold of
     * 48 at the default 0.75 load factor. All 45 puts below therefore fit without rehashing, and
     * adding more than three entries would cause one resize, so keep this number in step with the
     * entry count.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(45);
    static {
        // Keys must be unique, because a repeated key would overwrite the earlier id and leave
        // fewer than 45 entries. Keep the tag text and the R.layout name identical apart from the
        // "layout/" prefix and the "_0" suffix, since nothing here checks that they match.
        layoutIds.put("layout/fragment_add_rallaren_bank_account_tooltip_0", R.layout.fragment_add_rallaren_bank_account_tooltip);
        layoutIds.put("layout/fragment_rallaren_add_contact_0", R.layout.fragment_rallaren_add_contact);
        layoutIds.put("layout/fragment_rallaren_add_contact_emailaddress_0", R.layout.fragment_rallaren_add_contact_emailaddress);
        layoutIds.put("layout/fragment_rallaren_add_contact_phonenumber_0", R.layout.fragment_rallaren_add_contact_phonenumber);
        layoutIds.put("layout/fragment_rallaren_autodeposit_settings_edit_autodeposit_0", R.layout.fragment_rallaren_autodeposit_settings_edit_autodeposit);
        layoutIds.put("layout/fragment_rallaren_autodeposit_settings_manage_autodeposits_0", R.layout.fragment_rallaren_autodeposit_settings_manage_autodeposits);
        layoutIds.put("layout/fragment_rallaren_autodeposit_settings_register_account_0", R.layout.fragment_rallaren_autodeposit_settings_register_account);
        layoutIds.put("layout/fragment_rallaren_autodeposit_settings_register_account_confirmation_0", R.layout.fragment_rallaren_autodeposit_settings_register_account_confirmation);
        layoutIds.put("layout/fragment_rallaren_bottom_sheet_0", R.layout.fragment_rallaren_bottom_sheet);
        layoutIds.put("layout/fragment_rallaren_contact_list_0", R.layout.fragment_rallaren_contact_list);
        // Multi-step flows such as fulfill money, receive, request, send and stop or reclaim
        // transfer add a separate entry for each step. Every step needs its own tag, since one tag
        // maps to exactly one id.
        layoutIds.put("layout/fragment_rallaren_fulfill_money_confirmation_0", R.layout.fragment_rallaren_fulfill_money_confirmation);
        layoutIds.put("layout/fragment_rallaren_fulfill_money_request_accept_or_decline_0", R.layout.fragment_rallaren_fulfill_money_request_accept_or_decline);
        layoutIds.put("layout/fragment_rallaren_fulfill_money_request_details_0", R.layout.fragment_rallaren_fulfill_money_request_details);
        layoutIds.put("layout/fragment_rallaren_fulfill_money_verification_0", R.layout.fragment_rallaren_fulfill_money_verification);
        layoutIds.put("layout/fragment_rallaren_landing_settings_0", R.layout.fragment_rallaren_landing_settings);
        layoutIds.put("layout/fragment_rallaren_readdress_confirmation_0", R.layout.fragment_rallaren_readdress_confirmation);
        layoutIds.put("layout/fragment_rallaren_readdress_verification_0", R.layout.fragment_rallaren_readdress_verification);
        layoutIds.put("layout/fragment_rallaren_receive_money_0", R.layout.fragment_rallaren_receive_money);
        layoutIds.put("layout/fragment_rallaren_receive_money_confirmation_0", R.layout.fragment_rallaren_receive_money_confirmation);
        layoutIds.put("layout/fragment_rallaren_receive_money_verification_0", R.layout.fragment_rallaren_receive_money_verification);
        layoutIds.put("layout/fragment_rallaren_request_money_confirmation_0", R.layout.fragment_rallaren_request_money_confirmation);
        layoutIds.put("layout/fragment_rallaren_request_money_details_0", R.layout.fragment_rallaren_request_money_details);
        layoutIds.put("layout/fragment_rallaren_request_money_verification_0", R.layout.fragment_rallaren_request_money_verification);
        layoutIds.put("layout/fragment_rallaren_send_money_confirmation_0", R.layout.fragment_rallaren_send_money_confirmation);
        layoutIds.put("layout/fragment_rallaren_send_money_details_0", R.layout.fragment_rallaren_send_money_details);
        layoutIds.put("layout/fragment_rallaren_send_money_details_one_time_recipient_security_questions_0", R.layout.fragment_rallaren_send_money_details_one_time_recipient_security_questions);
        layoutIds.put("layout/fragment_rallaren_send_money_verification_0", R.layout.fragment_rallaren_send_money_verification);
        layoutIds.put("layout/fragment_rallaren_settings_registration_0", R.layout.fragment_rallaren_settings_registration);
        layoutIds.put("layout/fragment_rallaren_status_details_0", R.layout.fragment_rallaren_status_details);
        layoutIds.put("layout/fragment_rallaren_stop_reclaim_transfer_confirmation_0", R.layout.fragment_rallaren_stop_reclaim_transfer_confirmation);
        layoutIds.put("layout/fragment_rallaren_stop_reclaim_transfer_details_0", R.layout.fragment_rallaren_stop_reclaim_transfer_details);
        layoutIds.put("layout/fragment_rallaren_stop_reclaim_transfer_verification_0", R.layout.fragment_rallaren_stop_reclaim_transfer_verification);
        layoutIds.put("layout/fragment_rallaren_terms_and_conditions_0", R.layout.fragment_rallaren_terms_and_conditions);
        layoutIds.put("layout/fragment_rallaren_transaction_history_landing_0", R.layout.fragment_rallaren_transaction_history_landing);
        layoutIds.put("layout/fragment_rallaren_transaction_history_status_list_0", R.layout.fragment_rallaren_transaction_history_status_list);
        // From here the keys switch from the fragment_ prefix to layout_ and then row_, still
        // sorted alphabetically. The order has no effect on HashMap lookups or iteration and only
        // makes entries easier to find.
        layoutIds.put("layout/layout_binding_rallaren_confirmation_frame_0", R.layout.layout_binding_rallaren_confirmation_frame);
        layoutIds.put("layout/layout_component_accounts_bottom_sheet_option_row_0", R.layout.layout_component_accounts_bottom_sheet_option_row);
        layoutIds.put("layout/layout_component_data_display_bottom_sheet_option_row_0", R.layout.layout_component_data_display_bottom_sheet_option_row);
        layoutIds.put("layout/layout_component_remittance_info_error_0", R.layout.layout_component_remittance_info_error);
        layoutIds.put("layout/layout_component_remittance_info_header_0", R.layout.layout_component_remittance_info_header);
        layoutIds.put("layout/layout_component_remittance_info_row_0", R.layout.layout_component_remittance_info_row);
        layoutIds.put("layout/layout_component_remittance_info_thick_divider_0", R.layout.layout_component_remittance_info_thick_divider);
        layoutIds.put("layout/layout_component_remittance_info_thin_divider_0", R.layout.layout_component_remittance_info_thin_divider);
        layoutIds.put("layout/layout_register_contact_method_bottom_sheet_0", R.layout.layout_register_contact_method_bottom_sheet);
        // This is the 45th and last entry, matching the initial capacity above; keep the two in
        // step when lines are added or removed.
        layoutIds.put("layout/row_rallaren_autodeposit_settings_autodeposit_0", R.layout.row_rallaren_autodeposit_settings_autodeposit);
    }
}
