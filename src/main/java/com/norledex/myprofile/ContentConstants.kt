/*
 * Holds the location of the profile content JSON file and a set of string keys, each prefixed with
 * "profile_", for profile screen text and accessibility labels. The keys are compile-time
 * constants, so they are inlined wherever they are used. No code here loads the file or resolves a
 * key. This object only supplies identifiers that other profile code can share.
 */
package com.norledex.myprofile

import com.norledex.services.remoteresource.data.models.FileProperties

object ContentConstants {

    /**
     * FileProperties pairs a file name with a URL path. Because this is a val on an object, one
     * instance is created when ContentConstants is first accessed, and every caller shares it.
     */
    val profileContentProperties = FileProperties(
        fileName = "profile.json",
        urlPath = "/ebm-resources/public/client/mobile/content/cibc/",
    )

    /**
     * Each value is a lookup key, not display text. Keys are matched as exact strings, so their
     * spelling, case and characters must stay as written. This includes the mixed-case
     * "Accessibility" parts and the slash in the add/edit photo key.
     */
    const val HEADER_TITLE = "profile_masthead_title"
    const val ACCOUNT_BENEFITS = "profile_account_benifits"
    const val SIGN_OFF = "profile_sign_off"
    const val MY_BENEFITS = "profile_my_benifits"
    const val PROFILE_TIER = "profile_tier"
    const val TIER_TITLE = "profile_tier_title"
    const val TIER_DESCRIPTION = "profile_tier_description"
    const val VIEW_YOUR_SMART_TIER = "profile_view_your_smart_tier"
    const val CONTACT_INFORMATION_TITLE = "profile_contact_information_title"
    const val EDIT_CONTACT_INFORMATION_ACCESSIBILITY = "profile_accessibility_contact_information_edit_button"
    const val HOME_ADDRESS = "profile_address_title"
    const val PHONE_NUMBER_TITLE = "profile_phone_numbers_title"
    const val HOME_PHONE_NUMBER_TITLE = "profile_home_phone_title"
    const val CELL_NUMBER = "profile_cell_phone"
    const val MOBILE_NUMBER_TITLE = "profile_mobile_phone_title"
    const val HOME_PHONE_NUMBER = "profile_home_phone"
    const val BUSINESS_PHONE_NUMBER = "profile_business_phone"
    const val BUSINESS_PHONE_NUMBER_TITLE = "profile_business_phone_title"
    const val BUSINESS_PHONE_NUMBER_EXT = "profile_business_phone_ext"
    const val EMAIL_ADDRESS = "profile_email_address"
    const val EMAIL_ADDRESS_FORMAT = "profile_email_format"
    const val EMAIL = "profile_email"
    const val EMPLOYMENT_TITLE = "profile_employment_title"
    const val OCCUPATION_DESCRIPTION = "profile_occupation_description"
    const val DETAILED_OCCUPATION_DESCRIPTION = "profile_detailed_occupation_description"
    const val OCCUPATION_CATEGORY = "profile_occupation_category"
    const val BACK_BUTTON_ACCESSIBILITY = "profile_back_button_Accessibility_title"
    const val SMART_SEARCH_ACCESSIBILITY = "profile_smartsearch_accessibility_title"
    /**
     * The avatar-selection keys share one prefix. The add, edit and combined add/edit titles are
     * three separate keys, followed by one key for each sheet option.
     */
    const val ADD_EDIT_PROFILE_PHOTO = "profile_avatar_selection_title_add/edit"
    const val ADD_PROFILE_PHOTO = "profile_avatar_selection_title_add"
    const val EDIT_PROFILE_PHOTO = "profile_avatar_selection_title_edit"
    const val TAKE_NEW_PHOTO = "profile_avatar_selection_new"
    const val CHOOSE_PHOTO = "profile_avatar_selection_choose"
    const val REMOVE_PHOTO = "profile_avatar_selection_remove"
    const val CANCEL_SELECTION = "profile_avatar_selection_cancel"
    /**
     * Each editable section has its own accessibility label key, separate from the section title
     * keys above.
     */
    const val EDIT_EMAIL_ADDRESS_ACCESSIBILITY = "profile_edit_email_address_Accessibility_title"
    const val EDIT_HOME_ADDRESS_ACCESSIBILITY = "profile_edit_home_address_Accessibility_title"
    const val EDIT_PHONE_NUMBERS_ACCESSIBILITY = "profile_edit_phone_numbers_Accessibility_title"
    const val EDIT_EMPLOYMENT_INFORMATION_ACCESSIBILITY = "profile_edit_employment_information_Accessibility_title"
}
