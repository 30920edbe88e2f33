/*
 * Maps readable constant names to the string keys of a JSON content file, and gives the location
 * of that file through one FileProperties value. Every member except dalteTraFileProperties is a
 * const String, so the compiler inlines each value where it is used, and callers only see a
 * changed value once they are recompiled. The constants are grouped by blank lines, but the keys
 * within a group do not share a single prefix. Only the key string decides which entry is read,
 * not the constant's name or its neighbours. The object holds no mutable state.
 */
package com.norledex.daltetra

import com.norledex.services.remoteresource.data.models.FileProperties

/**
 * Keys used to look up display text in the remote content file named by
 * dalteTraFileProperties. Each value must match a key in that file exactly, including
 * case, so renaming a constant is safe but editing its string value changes which text is shown.
 */
object ContentConstants {

    /**
     * Keys from here to OPTION_NOT_SELECTED_WARNING mostly use the installment_payment_options_
     * prefix, but INTEREST_RATE and MONTHLY_PAYMENT use installment_payments_details_ and
     * NEED_MORE_INFO_TITLE uses installment_payment_, so check each value rather than assuming one
     * from the group.
     */
    const val HEADER_TITLE = "installment_payment_options_header_title"
    const val OPTIONS_SUB_HEADER_TITLE =
        "installment_payment_options_subheader_title"
    /**
     * The value is a single key with no condition attached, so any decision about when to show
     * this text is made by whoever reads the constant, not here.
     */
    const val QC_DISCLAIMER_EN_ONLY =
        "installment_payment_options_disclaimer_qc_en_only"
    const val INTEREST_RATE = "installment_payments_details_interest_rate"
    /**
     * This key and BEST_RATE_ALERT_TITLE contain uppercase letters (Alert_Message, Alert_Title);
     * lowercasing them would point the lookup at a different entry.
     */
    const val BEST_RATE_ALERT_MESSAGE =
        "installment_payment_options_best_rate_Alert_Message"
    const val BEST_RATE_ALERT_TITLE =
        "installment_payment_options_best_rate_Alert_Title"
    const val MONTHS = "installment_payment_options_months"
    /**
     * The ONE_TIME_SETUP_FEE keys form a set of four entries (accessibility, title, description,
     * popup); MONTHLY_PAYMENT below has the same four and TOTAL_AMOUNT has three, each pointing at
     * its own entry.
     */
    const val ONE_TIME_SETUP_FEE_INFO_IMAGE_ACCESSIBILITY =
        "installment_payment_options_one_time_fee_info_image"
    const val ONE_TIME_SETUP_FEE_TITLE =
        "installment_payment_options_setup_fee_title"
    const val ONE_TIME_SETUP_FEE_SETUP_DESCRIPTION =
        "installment_payment_options_setup_fee_description"
    const val ONE_TIME_SETUP_FEE_INFO_POPUP_DETAILS =
        "installment_payment_options_info_one_time_fee_popup_details"
    const val MONTHLY_PAYMENT_TITLE =
        "installment_payment_options_monthly_payment_title"
    const val MONTHLY_PAYMENT_DESCRIPTION =
        "installment_payment_options_monthly_payment_description"
    const val MONTHLY_PAYMENT_INFO_IMAGE_ACCESSIBILITY =
        "installment_payment_options_monthly_payment_info_image"
    const val MONTHLY_PAYMENT_POPUP_DETAILS =
        "installment_payment_options_info_monthly_payment_popup_details"
    const val TOTAL_AMOUNT_TITLE =
        "installment_payment_options_total_amount_title"
    const val TOTAL_AMOUNT_INFO_IMAGE_ACCESSIBILITY =
        "installment_payment_options_total_amount_info_image"
    const val TOTAL_AMOUNT_INFO_POPUP_DETAILS =
        "installment_payment_options_total_amount_popup_details"
    /**
     * TERMS_AND_CONDITIONS reads the link-title entry, while TERMS_AND_CONDITIONS_TITLE below
     * reads the consent-label entry; choose between them by value, not by name.
     */
    const val TERMS_AND_CONDITIONS =
        "installment_payment_options_terms_and_condition_link_title"
    const val TERMS_AND_CONDITIONS_TITLE =
        "installment_payment_options_terms_and_condition_consent_label"
    /**
     * Holds the same string as TERMS_AND_CONDITIONS_URL, so both constants read one entry; editing
     * either value alone would split them onto separate keys.
     */
    const val TERMS_AND_CONDITIONS_NON_QC_URL =
        "installment_payment_options_terms_and_condition_url"
    const val TERMS_AND_CONDITIONS_URL =
        "installment_payment_options_terms_and_condition_url"
    /**
     * The value contains qn_en_only where the neighbouring keys use qc, and it must stay exactly
     * as written to find its entry.
     */
    const val TERMS_AND_CONDITIONS_QC_LOCALE_EN_URL =
        "installment_payment_options_terms_and_condition_qn_en_only_url"
    const val TERMS_AND_CONDITIONS_QC_LOCALE_EN_TITLE =
        "installment_payment_options_terms_and_condition_title_qc_only_locale_en_only"
    const val TERMS_AND_CONDITIONS_QC_LOCALE_EN_LINK_TEXT =
        "installment_payment_options_terms_condition_link_text_qc_only_locale_en_only"
    /**
     * The mixed-case FrenchSubstring part of the key must be kept as it is for the lookup to
     * match.
     */
    const val TERMS_AND_CONDITIONS_QC_FR_SUBSTRING =
        "installment_payment_options_terms_conditions_FrenchSubstring"
    /**
     * Although the name includes LOCALE_EN, the value ends in qc_fr_only, so this reads a
     * different entry from TERMS_AND_CONDITIONS_QC_LOCALE_EN_LINK_TEXT.
     */
    const val TERMS_AND_CONDITIONS_QC_LOCALE_EN_LINK_TEXT_FR =
        "installment_payment_options_terms_and_condition_link_title_qc_fr_only"
    const val TERMS_AND_CONDITIONS_NOT_AGREED_WARNING =
        "installment_payment_options_terms_not_agreed"
    const val ACCESSIBILITY_BACK_BUTTON =
        "installment_payment_options_accessibility_back_image"
    const val ACCESSIBILITY_QUESTION_MARK =
        "installment_payment_options_accessibility_need_more_info_image"
    const val CHECKBOX_CHECKED_ACCESSIBILITY =
        "installment_payment_options_checkbox_accessibility_checked"
    const val CHECKBOX_UNCHECKED_ACCESSIBILITY =
        "installment_payment_options_checkbox_accessibility_unchecked"
    /**
     * OK, CANCEL and CONFIRM have generic names, but their keys carry the
     * installment_payment_options_ prefix, so they read labels separate from the dialogue button
     * keys further down.
     */
    const val OK = "installment_payment_options_ok"
    const val CANCEL = "installment_payment_options_cancel"
    const val CONFIRM = "installment_payment_options_confirm"
    const val MONTHLY_PAYMENT = "installment_payments_details_monthly_payment"
    /**
     * This key and OPTION_NOT_SELECTED_WARNING are two separate entries; changing the text of one
     * leaves the other unchanged.
     */
    const val OPTION_NOT_SELECTED_ERROR_AN =
        "installment_payment_options_error_select_term"
    const val OPTION_NOT_SELECTED_WARNING =
        "installment_payment_options_plan_not_selected"
    /**
     * NEED_MORE_INFO_TITLE and NEED_MORE_INFO_URL differ only by the _url suffix;
     * DETAILS_MORE_INFO further down is a distinct key with the installment_payments_details_
     * prefix.
     */
    const val NEED_MORE_INFO_TITLE = "installment_payment_need_more_info"
    const val NEED_MORE_INFO_URL = "installment_payment_need_more_info_url"
    const val TERMS_AND_CONDITIONS_QC_FR_ACCESSIBILITY =
        "installment_payment_options_accessibility_qc_terms_conditions_fr"
    const val TERMS_AND_CONDITIONS_QC_EN_ACCESSIBILITY =
        "installment_payment_options_accessibility_qc_terms_conditions_en"
    /**
     * Keys in this details group switch between installment_payment_details_,
     * installment_payments_details_ and, for PLAN_SET_UP_ICON_ACCESSIBILITY,
     * installments_payment_details_. Each value must be copied exactly rather than rebuilt from a
     * shared prefix.
     */
    const val MONTHLY_PAYMENT_INFO_DIALOGUE_CLOSE_BUTTON =
        "installment_payment_details_monthly_payment_info_dialogue_close_button"
    const val MONTHLY_PAYMENT_INFO_DIALOGUE_LEARN_MORE_BUTTON =
        "installment_payment_details_monthly_payment_info_dialogue_learn_more_button"
    const val MONTHLY_PAYMENT_INFO_DIALOGUE_DETAILS =
        "installment_payment_details_monthly_payment_info_dialogue_details"

    const val PLAN_SET_UP_INFO_DIALOGUE_DETAILS =
        "installment_payment_details_plan_set_up_info_dialogue_details"
    const val PLAN_SET_UP_INFO_DIALOGUE_OK_BUTTON =
        "installment_payment_details_plan_set_up_info_dialogue_ok_button"
    const val PLAN_SET_UP_ICON_ACCESSIBILITY =
        "installments_payment_details_plan_set_up_icon_accessibility"
    /**
     * These installment_payment_details_ status keys are distinct from the
     * installment_payment_status_ keys used by the MY_EXISTING_PLANS_STATUS labels, so the same
     * status word can have two separately edited texts.
     */
    const val STATUS_AUTO_PAY_ACTIVE =
        "installment_payment_details_status_auto_pay_active"
    const val STATUS_CLOSED =
        "installment_payment_details_status_closed"
    const val STATUS_EXPIRY_PENDING =
        "installment_payment_details_status_expiry_pending"
    const val PAYMENT_PLAN_DETAILS = "installment_payments_details_payment_plan_details"
    const val PLAN_SET_UP = "installment_payments_details_plan_set_up"
    const val DETAILS_MORE_INFO = "installment_payments_details_need_more_info"
    const val SELECTED_PLAN = "installment_payments_details_selected_plan"
    const val REMAINING_BALANCE = "installment_payments_details_remaining_balance"
    const val PURCHASE_AMOUNT = "installment_payments_details_purchase_amount"
    const val PAYMENTS_REMAINING = "installment_payments_details_payments_remaining"
    const val MONTHLY_PAYMENT_ICON_ACCESSIBILITY =
        "installment_payment_details_monthly_payment_icon_accessibility"
    /**
     * MONTHLY_PAYMENTS (plural, installment_payment_details_) and MONTHLY_PAYMENT (singular,
     * installment_payments_details_) are different keys, so swapping the constants changes the
     * text shown.
     */
    const val MONTHLY_PAYMENTS = "installment_payment_details_monthly_payments"
    /**
     * The names say PLAN_SET, while both values contain pan_set_up; the value is what gets looked
     * up, so it stays as written.
     */
    const val PLAN_SET_AFTER_PURCHASE =
        "installment_payments_details_pan_set_up_after_purchase"
    const val PLAN_SET_DURING_CHECKOUT =
        "installment_payments_details_pan_set_up_during_checkout"
    const val CANCEL_INSTALLMENT_PAYMENT_BUTTON =
        "installment_payments_details_cancel_installment_plan_button"
    const val CANCEL_INSTALLMENT_PLAN_DIALOGUE_DETAILS =
        "installment_payment_details_cancel_installment_plan_dialogue_details"
    /**
     * The phone number is read as content text like any other entry, so changing it means editing
     * the content file, not this code.
     */
    const val CANCEL_INSTALLMENT_PLAN_PHONE_NUMBER =
        "installment_payment_details_cancel_installment_plan_phone_number"
    const val CANCEL_INSTALLMENT_PLAN_DIALOGUE_CANCEL_INSTALLMENT_PLAN_BUTTON =
        "installment_payment_details_cancel_installment_plan_dialogue_cancel_installment_plan_button"
    const val CANCEL_INSTALLMENT_PLAN_DIALOGUE_NOT_NOW_BUTTON =
        "installment_payment_details_cancel_installment_plan_dialogue_not_now_button"

    /**
     * The confirmation group uses option_confirmation_ and confirmation_ keys with no installment
     * prefix. CONFIRMATION_PROCESSING_TIMES_TITLE pairs with
     * OPTION_CONFIRMATION_PROCESSING_TIMES_BODY even though only the body key has the option_
     * part.
     */
    const val OPTION_CONFIRMATION_HEADING =
        "option_confirmation_heading"
    const val OPTION_CONFIRMATION_BODY =
        "option_confirmation_body"
    const val OPTION_CONFIRMATION_SELECTED_PLAN_TERM_LENGTH =
        "option_confirmation_selected_plan_term_length"
    const val OPTION_CONFIRMATION_SELECTED_PLAN_DATE =
        "option_confirmation_selected_plan_date"
    const val OPTION_CONFIRMATION_SELECTED_PLAN_TOTAL_AMOUNT =
        "option_confirmation_selected_plan_total_amount"
    const val OPTION_CONFIRMATION_SELECTED_PLAN_MONTHLY_PAYMENT =
        "option_confirmation_selected_plan_monthly_payment"
    const val OPTION_CONFIRMATION_SELECTED_PLAN_INTEREST_RATE =
        "option_confirmation_selected_plan_interest_rate"
    const val OPTION_CONFIRMATION_SELECTED_PLAN =
        "option_confirmation_selected_plan"
    /**
     * The value ends in installment_Fee with a capital F, which must be kept for the lookup to
     * match.
     */
    const val OPTION_CONFIRMATION_SELECTED_PLAN_ONE_TIME_INSTALLMENT_FEE =
        "option_confirmation_selected_plan_one_time_installment_Fee"
    const val OPTION_CONFIRMATION_MY_INSTALLMENT_DETAILS_TITLE =
        "option_confirmation_my_installment_details_title"
    const val OPTION_CONFIRMATION_MY_INSTALLMENT_DETAILS_BODY =
        "option_confirmation_my_installment_details_body"
    const val OPTION_CONFIRMATION_MINIMUM_PAYMENT_TITLE =
        "option_confirmation_minimum_payment_title"
    const val OPTION_CONFIRMATION_MINIMUM_PAYMENT_BODY =
        "option_confirmation_minimum_payment_body"
    const val CONFIRMATION_PROCESSING_TIMES_TITLE =
        "confirmation_processing_times_title"
    const val OPTION_CONFIRMATION_PROCESSING_TIMES_BODY =
        "option_confirmation_processing_times_body"
    const val CONFIRMATION_IMPORTANT_INFORMATION_HEADER =
        "confirmation_important_information_header"
    const val CONFIRMATION_REFERENCE_LABEL =
        "confirmation_reference_number_label"
    const val CONFIRMATION_CONTINUE_BANKING_LABEL =
        "confirmation_continue_banking_label"

    /**
     * The summary and existing-plans constants mix four prefixes: installment_payment_summary_,
     * installment_payment_eligible_transactions_, installment_payment_existing_plans_ and
     * installment_payment_status_.
     */
    const val SUMMARY_MASTHEAD_TITLE =
        "installment_payment_summary_header_title"
    const val SUMMARY_ACCESSIBILITY_MORE_INFO_BUTTON =
        "installment_payment_summary_accessibility_more_info_button"
    const val ELIGIBLE_TRANSACTIONS_NO_ELIGIBLE_TRANSACTION_TEXT =
        "installment_payment_summary_no_eligible_transactions"
    /**
     * Like the other _URL constants, this holds the key of an entry, and the address itself lives
     * in the content file.
     */
    const val MY_EXISTING_PLANS_NO_ACTIVE_PLANS_LEARN_MORE_URL =
        "installment_payment_existing_plans_no_active_plans_learn_more_url"
    const val MY_EXISTING_PLANS_NO_ACTIVE_PLANS_ELIGIBLE_TRANSACTIONS_BUTTON =
        "installment_payment_existing_plans_no_active_plans_eligible_transactions_button"
    const val ELIGIBLE_TRANSACTIONS_TAB_TITLE =
        "installment_payment_summary_eligible_purchases_title"
    const val ELIGIBLE_TRANSACTIONS_BANNER_DESCRIPTION =
        "installment_payment_eligible_transactions_banner_description"
    const val ELIGIBLE_TRANSACTIONS_STATUS =
        "installment_payment_eligible_transactions_status"
    const val MY_EXISTING_PLANS_TAB_TITLE =
        "installment_payment_summary_plans_title"
    const val MY_EXISTING_PLANS_STATUS_ACTIVE_LABEL =
        "installment_payment_status_active"
    const val MY_EXISTING_PLANS_STATUS_PROCESSING_LABEL =
        "installment_payment_status_processing"
    const val MY_EXISTING_PLANS_STATUS_CLOSED_LABEL =
        "installment_payment_status_closed"
    const val MY_EXISTING_PLANS_PURCHASE_AMOUNT_LABEL =
        "installment_payment_existing_plans_purchase_amount"
    const val MY_EXISTING_PLANS_START_DATE_LABEL =
        "installment_payment_existing_plans_start_date"
    const val MY_EXISTING_PLANS_PAYMENTS_REMAINING_LABEL =
        "installment_payment_existing_plans_payments_remaining"
    const val MY_EXISTING_PLANS_TOTAL_REMAINING_BALANCE_TITLE =
        "installment_payment_summary_total_installment_balance_title"
    /**
     * PART1 and PART2 are separate entries, each looked up on its own; nothing here joins them, so
     * the order in which they appear is set where they are read.
     */
    const val MY_EXISTING_PLANS_TOTAL_REMAINING_BALANCE_STATUS_DESCRIPTION_PART1 =
        "installment_payment_summary_transactions_status_description_part1"
    const val MY_EXISTING_PLANS_TOTAL_REMAINING_BALANCE_STATUS_DESCRIPTION_PART2 =
        "installment_payment_summary_transactions_status_description_part2"


    /**
     * These two keys sit apart from the other groups; MASTHEAD_SUBTITLE_DESCRIPTION uses
     * installment_payment_, while DETAILS_SUB_MASTHEAD_TITLE uses installment_payments_details_.
     */
    const val MASTHEAD_SUBTITLE_DESCRIPTION =
        "installment_payment_masthead_subtitle_description"
    const val DETAILS_SUB_MASTHEAD_TITLE =
        "installment_payments_details_sub_masthead_title"

    /**
     * This is the only member that is not a const. It is built once when ContentConstants is
     * initialised, and every reader shares it. The fileName and urlPath strings locate the file
     * these keys are read from, so changing either points every lookup at another file.
     */
    val dalteTraFileProperties: FileProperties =
        FileProperties(
            fileName = "dalteTra-content.json",
            urlPath = "/ebm-resources/public/client/mobile/content/cibc/"
        )

    /*CANCEL CONFIRMATION*/
    const val CANCEL_CONFIRMATION_TITLE = "cancel_confirmation_title"
    /**
     * The group starting with CANCEL_CONFIRMATION_TITLE just above uses the bare
     * cancel_confirmation_ prefix. Because these are const, placing them after
     * dalteTraFileProperties has no effect on initialisation.
     */
    const val CANCEL_CONFIRMATION_TITLE_DESCRIPTION = "cancel_confirmation_title_description"
    const val CANCEL_CONFIRMATION_HEADER_TITLE_LABEL = "cancel_confirmation_header_title_label"
    const val CANCEL_CONFIRMATION_CANCELLATION_REQUEST_DATE_LABEL = "cancel_confirmation_cancellation_request_date_label"
    const val CANCEL_CONFIRMATION_PURCHASE_AMOUNT_LABEL = "cancel_confirmation_purchase_amount_label"
    const val CANCEL_CONFIRMATION_TOTAL_REMAINING_BALANCE_LABEL = "cancel_confirmation_total_remaining_balance_label"
    const val CANCEL_CONFIRMATION_FEE_REFUND_LABEL = "cancel_confirmation_fee_refund_label"
    const val CANCEL_CONFIRMATION_YOUR_NEXT_STATEMENT_TITLE = "cancel_confirmation_your_next_statement_title"
    const val CANCEL_CONFIRMATION_YOUR_NEXT_STATEMENT_BODY = "cancel_confirmation_your_next_statement_body"
    const val CANCEL_CONFIRMATION_ONE_TIME_FEE_REFUND_TITLE = "cancel_confirmation_one_time_fee_refund_title"
    const val CANCEL_CONFIRMATION_ONE_TIME_FEE_REFUND_BODY = "cancel_confirmation_one_time_fee_refund_body"
    const val CANCEL_CONFIRMATION_PROCESSING_TIMES_BODY = "cancel_confirmation_processing_times_body"
    /**
     * REFUND_FAILED_BODY and its _DESCRIPTION are two separate keys, each looked up on its own.
     */
    const val CANCEL_CONFIRMATION_REFUND_FAILED_BODY = "cancel_confirmation_refund_failed_body"
    const val CANCEL_CONFIRMATION_REFUND_FAILED_BODY_DESCRIPTION = "cancel_confirmation_refund_failed_body_description"
    const val CANCEL_CONFIRMATION_CALL_CIBC_LABEL = "cancel_confirmation_call_cibc_label"
}
