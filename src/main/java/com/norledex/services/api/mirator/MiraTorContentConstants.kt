/*
 * Holds string keys for one content screen, grouped by section: accessibility labels, alert
 * messages, tier descriptions, average balance, associated card, tier progress and per-tier
 * benefit tabs, benefits, terms and footnotes, and footer. Every member is a const val, so its
 * value is inlined at compile time wherever it is used. Changing a value changes the string every
 * caller sends, even though no caller's code changes. A constant's name does not always match its
 * value, so search by value when tracing where a string comes from.
 */
package com.norledex.services.api.mirator

object MiraTorContentConstants {
    //AccessibilityLabels
    const val ACCESSIBILITY_AVERAGE_BALANCE_INFO_TITLE = "average_balance_info_accessibility_title"
    const val ACCESSIBILITY_REBATE_INFO_TITLE = "rebate_info_accessibility_title"
    const val ACCESSIBILITY_PROGRESS_INFO_TITLE = "progress_info_accessibility_title"
    const val ACCESSIBILITY_CURRENT_TIER_INFO_TITLE = "current_tier_accessibility_title"
    const val ACCESSIBILITY_VIEW_MORE_BENEFITS_LINK = "view_more_benefits_link_accessibility"
    const val ACCESSIBILITY_ASSOCIATED_CARD_INFO_TITLE =
        "associated_card_info_accessibility_title"
    const val ACCESSIBILITY_PENDING_INFO_TITLE = "tier_pending_info_accessibility_title"

    const val ACCESSIBILITY_TIER_ONE_TITLE = "tier_one_title_accessibility"
    const val ACCESSIBILITY_TIER_TWO_TITLE = "tier_two_title_accessibility"
    const val ACCESSIBILITY_TIER_THREE_TITLE = "tier_three_title_accessibility"
    /**
     * Unlike the three numbered tier labels above it, this accessibility key is not tied to any
     * one tier.
     */
    const val ACCESSIBILITY_TIER_SELECTED_TITLE = "tier_title_selected_accessibility"

    /**
     * The expanded and collapsed states of the terms accordion use separate keys, so each state
     * can carry its own spoken label.
     */
    const val ACCESSIBILITY_TERMS_ACCORDIAN_EXPANDED_BUTTON =
        "terms_and_conditions_accordian_expanded_accessibility"
    const val ACCESSIBILITY_TERMS_ACCORDIAN_COLLAPSED_BUTTON =
        "terms_and_conditions_accordian_collapsed_accessibility"


    //AlertMessageAccessibilityLabels
    const val ALERT_MESSAGE_AVERAGE_BALANCE = "alert_message_average_balance"
    const val ALERT_MESSAGE_REBATE = "alert_message_rebate"
    const val ALERT_MESSAGE_ASSOCIATED_CARD = "alert_message_associated_card"
    const val ALERT_MESSAGE_PREVIOUS_TIER = "alert_message_previous_tier"
    const val ALERT_MESSAGE_PENDING_TIER = "alert_message_pending_tier"

    // User Tier description for title
    const val TIER_DESCRIPTION_REGULAR_HTML = "tier_description_regular_html"
    const val TIER_DESCRIPTION_PRIVATE_WEALTH_HTML = "tier_description_private_wealth_html"
    const val TIER_DESCRIPTION_STAFF_MEMBER_HTML = "tier_description_staff_member_html"
    const val TIER_DESCRIPTION_PENDING_ONE = "tier_description_pending_one"
    const val TIER_DESCRIPTION_PENDING_TWO = "tier_description_pending_two"

    // Average Balance
    const val MASTHEAD_TITLE = "masthead_title"
    const val SUMMARY_SECTION_HEADER = "summary_section_header"
    const val SUMMARY_AVERAGE_BALANCE = "summary_average_balance"
    /**
     * The value carries a _v2 suffix that the constant name lacks, so searching the code for
     * rebate_title alone still matches this line.
     */
    const val REBATE_TITLE = "rebate_title_v2"
    const val NUDGE_COOL = "nudge_cool"
    const val NUDGE_WARM = "nudge_warm"

    //Associated Card
    const val ASSOCIATED_CARD = "associated_card"

    //Progress Terms
    const val PREVIOUS_TIER_TITLE = "previous_tier_title"
    const val PREVIOUS_TIER_DESCRIPTION = "previous_tier_description"

    const val TIER = "tier"
    const val TIER_TITLE = "tier_title"

    /**
     * Benefit key counts grow by tier: tab one has three, tab two has four and tab three has five.
     * A new benefit needs a new constant in its block.
     */
    const val TIER_ONE_TITLE = "tier_one_title"
    const val TAB_ONE_BENEFIT1 = "tab_one_benefit1"
    const val TAB_ONE_BENEFIT2 = "tab_one_benefit2"
    const val TAB_ONE_BENEFIT3 = "tab_one_benefit3"

    const val TIER_TWO_TITLE = "tier_two_title"
    const val TAB_TWO_BENEFIT1 = "tab_two_benefit1"
    const val TAB_TWO_BENEFIT2 = "tab_two_benefit2"
    const val TAB_TWO_BENEFIT3 = "tab_two_benefit3"
    const val TAB_TWO_BENEFIT4 = "tab_two_benefit4"

    const val TIER_THREE_TITLE = "tier_three_title"
    const val TAB_THREE_BENEFIT1 = "tab_three_benefit1"
    const val TAB_THREE_BENEFIT2 = "tab_three_benefit2"
    const val TAB_THREE_BENEFIT3 = "tab_three_benefit3"
    const val TAB_THREE_BENEFIT4 = "tab_three_benefit4"
    const val TAB_THREE_BENEFIT5 = "tab_three_benefit5"

    //Benefits Section
    const val BENEFITS_SECTION_DESCRIPTION = "benefits_section_description"
    const val BENEFITS_SECTION_HEADER = "benefits_section_header"
    const val BENEFITS_SECTION_LINK_TITLE = "benefits_section_link_title"
    const val BENEFITS_ONE_TITLE = "benefits_one_title"
    const val BENEFITS_TWO_TITLE = "benefits_two_title"
    const val BENEFITS_THREE_TITLE = "benefits_three_title"
    /**
     * Only the key for a URL entry lives here; the address itself is not in this object.
     */
    const val VIEW_MORE_BENEFITS_URL = "view_more_benefits_url"

    //Tier Eligibility and Footnotes
    const val TERMS_TITLE = "terms_title"

    //Tier Eligibility
    const val TERMS_CONTENT = "terms_content"

    //Footnotes
    const val TERMS_HTML = "terms_html"

    //Fund Accounts
    const val TERMS_CLICKABLE_IMP_INFO_CHANGES ="terms_clickable_important_information_upcoming_changes"
    /**
     * Its value begins with terms_clickable like its neighbours, even though the constant name
     * leaves out CLICKABLE.
     */
    const val TERMS_PERSONAL_SERVICE_FEES = "terms_clickable_personal_service_fees_brochure"
    const val TERMS_CLICKABLE_URL = "terms_clickable_url"

    //Footer
    const val FOOTER_TITLE = "footer_title"
    /**
     * This constant sits in the Footer group, yet its value names fund accounts rather than the
     * footer.
     */
    const val FUND_ACCOUNTS_TITLE = "fund_accounts_title"
}
