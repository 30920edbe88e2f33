/*
 * Builds a static table, once when the class is initialised, from key strings of the form
 * "<resource folder>/<layout name>_0" to the matching R.layout id. Entries go in either by a
 * direct put or through AnalyticsUtils.putIntEntries, which is handed two ids and two keys per
 * call. Keys for qualified folders such as layout-w600dp sit beside the plain layout key and carry
 * the same id, so a key from any of those folders leads to one layout constant.
 */
package com.norledex.app;

import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils;

import java.util.HashMap;

/**
 * Abstract, with only static members, so it cannot be instantiated directly and serves only to
 * hold the table.
 */
public abstract class DataBinderLayoutIds {

    /**
     * Raw HashMap, so keys and values are typed as Object: keys are String, values are autoboxed
     * Integer ids, and readers must cast. The 99 equals the number of keys written below: 35
     * direct puts plus 64 keys passed in 32 putIntEntries calls. HashMap rounds this capacity up
     * to a 128-bucket table, which holds 96 entries at the default 0.75 load factor before it
     * grows. The field is final, but the map it refers to stays mutable.
     */
    public static final HashMap layoutIds = new HashMap(99);

    static {
        // Each putIntEntries call passes, in order, a first layout id, the target map, that id's
        // key, a second id and its key. A new pair must keep this order so each key stays next to
        // its own id. For example, activity_activate_card goes with
        // "layout/activity_activate_card_0".
        AnalyticsUtils.putIntEntries(R.layout.activity_activate_card, layoutIds, "layout/activity_activate_card_0", R.layout.activity_dormant_account_reactivate_instructions, "layout/activity_dormant_account_reactivate_instructions_0");
        AnalyticsUtils.putIntEntries(R.layout.activity_message_centre, layoutIds, "layout/activity_message_centre_0", R.layout.activity_micro_mobile_insights, "layout/activity_micro_mobile_insights_0");
        AnalyticsUtils.putIntEntries(R.layout.activity_on_demand_redemption_landing, layoutIds, "layout/activity_on_demand_redemption_landing_0", R.layout.activity_paypro_offer, "layout/activity_paypro_offer_0");
        AnalyticsUtils.putIntEntries(R.layout.activity_security_hub, layoutIds, "layout/activity_security_hub_0", R.layout.activity_student_price_card_registration, "layout/activity_student_price_card_registration_0");
        AnalyticsUtils.putIntEntries(R.layout.activity_systemaccess_settings_user, layoutIds, "layout/activity_systemaccess_settings_user_0", R.layout.activity_transaction_alert_onboarding, "layout/activity_transaction_alert_onboarding_0");
        // Direct puts take the key first and the id second, the reverse of the id-first order used
        // in putIntEntries.
        layoutIds.put("layout/fragment_account_details_credit_card_info_0", R.layout.fragment_account_details_credit_card_info);
        layoutIds.put("layout/fragment_accounts_details_transactions_with_search_0", R.layout.fragment_accounts_details_transactions_with_search);
        // The same id is entered under both the plain layout key and the layout-w600dp key, so a
        // key from either folder finds this layout.
        layoutIds.put("layout-w600dp/fragment_accounts_details_transactions_with_search_0", R.layout.fragment_accounts_details_transactions_with_search);
        layoutIds.put("layout/fragment_activate_card_0", R.layout.fragment_activate_card);
        // Every key string in this block is distinct, so the order of the statements does not
        // change the result. Adding a key that is already present would replace its id.
        AnalyticsUtils.putIntEntries(R.layout.fragment_pelnodex_learn_more, layoutIds, "layout/fragment_pelnodex_learn_more_0", R.layout.fragment_pelnodex_loading_screen, "layout/fragment_pelnodex_loading_screen_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_pelnodex_merchant_details, layoutIds, "layout/fragment_pelnodex_merchant_details_0", R.layout.fragment_pelnodex_merchant_list, "layout/fragment_pelnodex_merchant_list_0");
        // The two ids in one call need not belong together: here the no-merchants layout shares a
        // call with the credit card payment layout.
        AnalyticsUtils.putIntEntries(R.layout.fragment_pelnodex_no_merchants, layoutIds, "layout/fragment_pelnodex_no_merchants_0", R.layout.fragment_credit_card_make_payment, "layout/fragment_credit_card_make_payment_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_credit_card_management, layoutIds, "layout/fragment_credit_card_management_0", R.layout.fragment_credit_card_merchant_info, "layout/fragment_credit_card_merchant_info_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_dormant_account_reactivate_instructions_details, layoutIds, "layout/fragment_dormant_account_reactivate_instructions_details_0", R.layout.fragment_installment_payment_history, "layout/fragment_installment_payment_history_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_installment_payment_options, layoutIds, "layout/fragment_installment_payment_options_0", R.layout.fragment_installment_payments_confirmation, "layout/fragment_installment_payments_confirmation_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_manage_alert_subscriptions_activation, layoutIds, "layout/fragment_manage_alert_subscriptions_activation_0", R.layout.fragment_manage_alert_subscriptions_list, "layout/fragment_manage_alert_subscriptions_list_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_manage_alert_subscriptions_low_balance_alerts, layoutIds, "layout/fragment_manage_alert_subscriptions_low_balance_alerts_0", R.layout.fragment_manage_alert_subscriptions_notice_of_change, "layout/fragment_manage_alert_subscriptions_notice_of_change_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_manage_alert_subscriptions_single_activation, layoutIds, "layout/fragment_manage_alert_subscriptions_single_activation_0", R.layout.fragment_manage_alert_subscriptions_spend_categories, "layout/fragment_manage_alert_subscriptions_spend_categories_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_manage_alert_subscriptions_summary, layoutIds, "layout/fragment_manage_alert_subscriptions_summary_0", R.layout.fragment_merchant_info_do_not_recognize_transaction, "layout/fragment_merchant_info_do_not_recognize_transaction_0");
        // A lookup matches the whole key string, so the folder part must be spelled exactly as
        // entered. The getting_ready layout below has layout-w600dp and plain layout keys, and the
        // register layout has plain layout and layout-w480dp keys.
        layoutIds.put("layout/fragment_micro_mobile_insights_container_0", R.layout.fragment_micro_mobile_insights_container);
        layoutIds.put("layout-w600dp/fragment_micro_mobile_insights_getting_ready_0", R.layout.fragment_micro_mobile_insights_getting_ready);
        layoutIds.put("layout/fragment_micro_mobile_insights_getting_ready_0", R.layout.fragment_micro_mobile_insights_getting_ready);
        layoutIds.put("layout/fragment_micro_mobile_insights_register_0", R.layout.fragment_micro_mobile_insights_register);
        layoutIds.put("layout-w480dp/fragment_micro_mobile_insights_register_0", R.layout.fragment_micro_mobile_insights_register);
        // Only the plain layout key exists for this one, so a qualified key such as layout-w600dp
        // for it would not be found.
        layoutIds.put("layout/fragment_on_demand_redemption_details_0", R.layout.fragment_on_demand_redemption_details);
        // The ids in these calls are paired by position in the list, not by feature, so a new
        // layout can go into any free slot as long as its key stays beside its id.
        AnalyticsUtils.putIntEntries(R.layout.fragment_privacy_and_legal, layoutIds, "layout/fragment_privacy_and_legal_0", R.layout.fragment_redeem_cash_back_confirmation, "layout/fragment_redeem_cash_back_confirmation_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_redeem_cash_back_verification, layoutIds, "layout/fragment_redeem_cash_back_verification_0", R.layout.fragment_redeem_points_bottom_sheet, "layout/fragment_redeem_points_bottom_sheet_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_redeem_with_points_confirmation, layoutIds, "layout/fragment_redeem_with_points_confirmation_0", R.layout.fragment_redeem_with_points_summary, "layout/fragment_redeem_with_points_summary_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_replace_lost_stolen_card_confirmation, layoutIds, "layout/fragment_replace_lost_stolen_card_confirmation_0", R.layout.fragment_replace_lost_stolen_card_details, "layout/fragment_replace_lost_stolen_card_details_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_replace_lost_stolen_card_verification, layoutIds, "layout/fragment_replace_lost_stolen_card_verification_0", R.layout.fragment_security_hub_landing, "layout/fragment_security_hub_landing_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_securityhub_verification_contact_information, layoutIds, "layout/fragment_securityhub_verification_contact_information_0", R.layout.fragment_systemaccess_welvilia_enrollment_status, "layout/fragment_systemaccess_welvilia_enrollment_status_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_systemaccess_pushnotification_messagecenter_list, layoutIds, "layout/fragment_systemaccess_pushnotification_messagecenter_list_0", R.layout.fragment_systemaccess_pushnotification_messagecentre_generic_details, "layout/fragment_systemaccess_pushnotification_messagecentre_generic_details_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_systemaccess_verifyme_cancel_registration, layoutIds, "layout/fragment_systemaccess_verifyme_cancel_registration_0", R.layout.fragment_systemaccess_verifyme_confirmation, "layout/fragment_systemaccess_verifyme_confirmation_0");
        // Keys for layouts that have only a plain layout folder use the single "layout/" prefix,
        // as here.
        layoutIds.put("layout/fragment_transaction_alert_onboarding_0", R.layout.fragment_transaction_alert_onboarding);
        // fragment_transaction_details has three keys: layout-w600dp, plain layout and
        // layout-w600dp-port. Because "-port" makes its string distinct from layout-w600dp, both
        // qualified entries are needed for both strings to be found, and all three yield the same
        // id.
        layoutIds.put("layout-w600dp/fragment_transaction_details_0", R.layout.fragment_transaction_details);
        layoutIds.put("layout/fragment_transaction_details_0", R.layout.fragment_transaction_details);
        layoutIds.put("layout-w600dp-port/fragment_transaction_details_0", R.layout.fragment_transaction_details);
        layoutIds.put("layout/fragment_transaction_fee_transparency_info_0", R.layout.fragment_transaction_fee_transparency_info);
        // Each call here still adds two keys and two ids to the 99 total.
        AnalyticsUtils.putIntEntries(R.layout.fragment_transaction_glossary_item_details, layoutIds, "layout/fragment_transaction_glossary_item_details_0", R.layout.fragment_transaction_glossary_list, "layout/fragment_transaction_glossary_list_0");
        AnalyticsUtils.putIntEntries(R.layout.fragment_transaction_remittance_information, layoutIds, "layout/fragment_transaction_remittance_information_0", R.layout.fragment_transactions_questions, "layout/fragment_transactions_questions_0");
        AnalyticsUtils.putIntEntries(R.layout.layout_bills_and_transfers_bottom_sheet, layoutIds, "layout/layout_bills_and_transfers_bottom_sheet_0", R.layout.layout_container_blank, "layout/layout_container_blank_0");
        // The master-detail containers use the layout-w800dp qualifier rather than w600dp, so a
        // key built with a w600dp prefix for them would find nothing.
        layoutIds.put("layout-w800dp/layout_container_master_detail_0", R.layout.layout_container_master_detail);
        layoutIds.put("layout/layout_container_master_detail_0", R.layout.layout_container_master_detail);
        layoutIds.put("layout/layout_container_master_detail_no_scroll_0", R.layout.layout_container_master_detail_no_scroll);
        layoutIds.put("layout-w800dp/layout_container_master_detail_no_scroll_0", R.layout.layout_container_master_detail_no_scroll);
        // The move-money list has a plain key and a layout-w600dp key, both mapping to one id.
        layoutIds.put("layout/layout_content_movemoney_list_0", R.layout.layout_content_movemoney_list);
        layoutIds.put("layout-w600dp/layout_content_movemoney_list_0", R.layout.layout_content_movemoney_list);
        // The frame layout gets both a layout-w600dp key and a plain key. Either order works,
        // since the keys differ.
        layoutIds.put("layout-w600dp/layout_frame_pelnodex_0", R.layout.layout_frame_pelnodex);
        layoutIds.put("layout/layout_frame_pelnodex_0", R.layout.layout_frame_pelnodex);
        layoutIds.put("layout/layout_frame_main_coordinator_0", R.layout.layout_frame_main_coordinator);
        // The panel layout and its list layout share one call, with the navigation variant entered
        // separately just after.
        AnalyticsUtils.putIntEntries(R.layout.layout_frame_movemoney_panel, layoutIds, "layout/layout_frame_movemoney_panel_0", R.layout.layout_frame_movemoney_panel_list, "layout/layout_frame_movemoney_panel_list_0");
        layoutIds.put("layout/layout_frame_movemoney_panel_list_navigation_0", R.layout.layout_frame_movemoney_panel_list_navigation);
        layoutIds.put("layout-w600dp/layout_frame_replace_lost_stolen_card_0", R.layout.layout_frame_replace_lost_stolen_card);
        layoutIds.put("layout/layout_frame_replace_lost_stolen_card_0", R.layout.layout_frame_replace_lost_stolen_card);
        // layout_frame_transaction_alert_onboarding has three keys, layout-w600dp-port,
        // layout-w600dp and plain layout, which mirrors the transaction details case above.
        layoutIds.put("layout-w600dp-port/layout_frame_transaction_alert_onboarding_0", R.layout.layout_frame_transaction_alert_onboarding);
        layoutIds.put("layout-w600dp/layout_frame_transaction_alert_onboarding_0", R.layout.layout_frame_transaction_alert_onboarding);
        layoutIds.put("layout/layout_frame_transaction_alert_onboarding_0", R.layout.layout_frame_transaction_alert_onboarding);
        layoutIds.put("layout/layout_installment_payment_cancellation_confirmation_0", R.layout.layout_installment_payment_cancellation_confirmation);
        // The installment layouts are spread over a direct put and two calls, and every one of
        // their keys uses the plain layout prefix.
        AnalyticsUtils.putIntEntries(R.layout.layout_installment_payment_details, layoutIds, "layout/layout_installment_payment_details_0", R.layout.layout_installment_payments_eligible_transactions, "layout/layout_installment_payments_eligible_transactions_0");
        AnalyticsUtils.putIntEntries(R.layout.layout_installment_payments_my_plans, layoutIds, "layout/layout_installment_payments_my_plans_0", R.layout.layout_micro_mobile_insights, "layout/layout_micro_mobile_insights_0");
        layoutIds.put("layout/layout_move_money_contact_search_0", R.layout.layout_move_money_contact_search);
        // The credit card transaction row has a layout-w600dp key and a plain key with the same
        // id. The eligible transaction row below has only the plain key.
        layoutIds.put("layout-w600dp/row_accounts_details_credit_card_transaction_0", R.layout.row_accounts_details_credit_card_transaction);
        layoutIds.put("layout/row_accounts_details_credit_card_transaction_0", R.layout.row_accounts_details_credit_card_transaction);
        layoutIds.put("layout/row_accounts_details_eligible_transaction_0", R.layout.row_accounts_details_eligible_transaction);
        // Stub and view layouts go into the same map as activity and fragment layouts. Their
        // prefix comes from the resource folder, not from the kind of layout.
        AnalyticsUtils.putIntEntries(R.layout.stub_bottomsheet_header, layoutIds, "layout/stub_bottomsheet_header_0", R.layout.stub_installment_payments_eligible_transactions_header, "layout/stub_installment_payments_eligible_transactions_header_0");
        AnalyticsUtils.putIntEntries(R.layout.stub_manage_alert_subscriptions_optin, layoutIds, "layout/stub_manage_alert_subscriptions_optin_0", R.layout.stub_managealertsubscriptions_emptylist, "layout/stub_managealertsubscriptions_emptylist_0");
        // Last call of the block. A layout with no key here has no entry in layoutIds, so
        // HashMap.get returns null for its key instead of an id.
        AnalyticsUtils.putIntEntries(R.layout.stub_systemaccess_settings_about, layoutIds, "layout/stub_systemaccess_settings_about_0", R.layout.view_installment_payment_tile_component, "layout/view_installment_payment_tile_component_0");
    }
}
