/*
 * Holds the lookup keys for consent screen text and the locations of the two JSON content files
 * that supply that text. Most text keys come in pairs, one ending in _roc and one ending in _qc,
 * and the _qc suffix matches QUEBEC_REGION_CODE in UnifiedConsentConstants. File locations are
 * built once from a shared base path plus a subfolder name, then exposed through read-only
 * getters.
 */
package com.norledex.unifiedconsent

import com.norledex.services.remoteresource.data.models.FileProperties

/**
 * Being a Kotlin object, it is initialised on first access, so its four FileProperties values are
 * created once and shared by every caller.
 */
object ContentConstants {
    /**
     * Every key here is a const val, so its string is copied into callers at compile time and
     * changing a value means rebuilding those callers. For these category keys, each string is the
     * lowercase form of its constant name.
     */
    const val STRICTLY_TITLE_LABEL_ROC = "strictly_title_label_roc"
    /**
     * Strictly, performance, functionality and advertising each have title, description and
     * expanded keys; strictly also has a status key, while digital has only a title.
     */
    const val STRICTLY_TITLE_LABEL_QC = "strictly_title_label_qc"
    const val STRICTLY_DESCRIPTION_LABEL_ROC = "strictly_description_label_roc"
    const val STRICTLY_DESCRIPTION_LABEL_QC = "strictly_description_label_qc"
    const val STRICTLY_EXPANDED_LABEL_ROC = "strictly_expanded_label_roc"
    const val STRICTLY_EXPANDED_LABEL_QC = "strictly_expanded_label_qc"
    const val STRICTLY_STATUS_LABEL_ROC = "strictly_status_label_roc"
    const val STRICTLY_STATUS_LABEL_QC = "strictly_status_label_qc"
    const val PERFORMANCE_TITLE_LABEL_ROC = "performance_title_label_roc"
    const val PERFORMANCE_TITLE_LABEL_QC = "performance_title_label_qc"
    const val PERFORMANCE_DESCRIPTION_LABEL_ROC = "performance_description_label_roc"
    const val PERFORMANCE_DESCRIPTION_LABEL_QC = "performance_description_label_qc"
    const val PERFORMANCE_EXPANDED_LABEL_ROC = "performance_expanded_label_roc"
    const val PERFORMANCE_EXPANDED_LABEL_QC = "performance_expanded_label_qc"
    const val FUNCTIONALITY_TITLE_LABEL_ROC = "functionality_title_label_roc"
    const val FUNCTIONALITY_TITLE_LABEL_QC = "functionality_title_label_qc"
    const val FUNCTIONALITY_DESCRIPTION_LABEL_ROC = "functionality_description_label_roc"
    const val FUNCTIONALITY_DESCRIPTION_LABEL_QC = "functionality_description_label_qc"
    const val FUNCTIONALITY_EXPANDED_LABEL_ROC = "functionality_expanded_label_roc"
    const val FUNCTIONALITY_EXPANDED_LABEL_QC = "functionality_expanded_label_qc"
    const val ADVERTISING_TITLE_LABEL_ROC = "advertising_title_label_roc"
    const val ADVERTISING_TITLE_LABEL_QC = "advertising_title_label_qc"
    const val ADVERTISING_DESCRIPTION_LABEL_ROC = "advertising_description_label_roc"
    const val ADVERTISING_DESCRIPTION_LABEL_QC = "advertising_description_label_qc"
    const val ADVERTISING_EXPANDED_LABEL_ROC = "advertising_expanded_label_roc"
    const val ADVERTISING_EXPANDED_LABEL_QC = "advertising_expanded_label_qc"
    const val DIGITAL_TITLE_LABEL_ROC = "digital_title_label_roc"
    const val DIGITAL_TITLE_LABEL_QC = "digital_title_label_qc"
    /**
     * Manage and disclosure each also have a POST_SIGNON description key. The word order inside
     * these two key strings is not the same, so look them up by value rather than by constant
     * name.
     */
    const val MANAGE_TITLE_LABEL_ROC = "manage_title_label_roc"
    const val MANAGE_TITLE_LABEL_QC = "manage_title_label_qc"
    const val MANAGE_DESCRIPTION_LABEL_ROC = "manage_description_label_roc"
    const val MANAGE_DESCRIPTION_LABEL_QC = "manage_description_label_qc"
    const val MANAGE_DESCRIPTION_POST_SIGNON_LABEL_ROC = "manage_description_label_post_signon_roc"
    const val MANAGE_DESCRIPTION_POST_SIGNON_LABEL_QC = "manage_description_label_post_signon_qc"
    const val DISCLOSURE_TITLE_LABEL_ROC = "disclosure_title_label_roc"
    const val DISCLOSURE_TITLE_LABEL_QC = "disclosure_title_label_qc"
    const val DISCLOSURE_DESCRIPTION_LABEL_ROC = "disclosure_description_label_roc"
    const val DISCLOSURE_DESCRIPTION_LABEL_QC = "disclosure_description_label_qc"
    const val DISCLOSURE_DESCRIPTION_POST_SIGNON_LABEL_ROC = "disclosure_description_post_signon_label_roc"
    const val DISCLOSURE_DESCRIPTION_POST_SIGNON_LABEL_QC = "disclosure_description_post_signon_label_qc"
    /**
     * Button, dialog and notice keys keep the same _roc/_qc pairing, with one key per title,
     * heading or body.
     */
    const val ACCEPT_ALL_ROC = "accept_all_roc"
    const val ACCEPT_ALL_QC = "accept_all_qc"
    const val MANAGE_PREF_ROC = "manage_pref_roc"
    const val MANAGE_PREF_QC = "manage_pref_qc"
    const val EXPAND_BUTTON_TITLE_ROC = "expand_button_title_roc"
    const val EXPAND_BUTTON_TITLE_QC = "expand_button_title_qc"
    const val COLLAPSE_BUTTON_TITLE_ROC = "collapse_button_title_roc"
    const val COLLAPSE_BUTTON_TITLE_QC = "collapse_button_title_qc"
    const val ARROW_BUTTON_TITLE_ROC = "arrow_button_title_roc"
    const val ARROW_BUTTON_TITLE_QC = "arrow_button_title_qc"
    const val CONFIRMATION_SECONDARY_BUTTON_ROC = "confirmation_secondary_button_roc"
    const val CONFIRMATION_SECONDARY_BUTTON_QC = "confirmation_secondary_button_qc"
    const val CONFIRM_BUTTON_ROC = "confirm_button_roc"
    const val CONFIRM_BUTTON_QC = "confirm_button_qc"
    const val CANCELLATION_HEADING_ROC = "cancellation_heading_roc"
    const val CANCELLATION_HEADING_QC = "cancellation_heading_qc"
    const val CANCELLATION_BODY_ROC = "cancellation_body_roc"
    const val CANCELLATION_BODY_QC = "cancellation_body_qc"
    const val CANCELLATION_PRIMARY_BUTTON_ROC = "cancellation_primary_button_roc"
    const val CANCELLATION_PRIMARY_BUTTON_QC = "cancellation_primary_button_qc"
    const val CANCELLATION_SECONDARY_BUTTON_ROC = "cancellation_secondary_button_roc"
    const val CANCELLATION_SECONDARY_BUTTON_QC = "cancellation_secondary_button_qc"
    const val ALERT_TITLE_ROC = "alert_title_roc"
    const val ALERT_TITLE_QC = "alert_title_qc"
    const val ALERT_MESSAGE_ROC = "alert_message_roc"
    const val ALERT_MESSAGE_QC = "alert_message_qc"
    const val ALERT_ACTION_BUTTON_TITLE_ROC = "alert_action_button_title_roc"
    const val ALERT_ACTION_BUTTON_TITLE_QC = "alert_action_button_title_qc"
    /**
     * These ARIA keys are separate from the visible button titles above, so each label is looked
     * up on its own.
     */
    const val CANCELLATION_CLOSE_BUTTON_ARIA_ROC = "cancellation_close_button_aria_roc"
    const val CANCELLATION_CLOSE_BUTTON_ARIA_QC = "cancellation_close_button_aria_qc"
    const val CANCELLATION_SECONDARY_BUTTON_ARIA_ROC = "cancellation_secondary_button_aria_roc"
    const val CANCELLATION_SECONDARY_BUTTON_ARIA_QC = "cancellation_secondary_button_aria_qc"
    const val NOTICE_TITLE_ROC = "notice_title_roc"
    const val NOTICE_TITLE_QC = "notice_title_qc"
    const val NOTICE_TEXT_ROC = "notice_text_roc"
    const val NOTICE_TEXT_QC = "notice_text_qc"
    /**
     * Unlike every other text key, the cookie policy text and URL keys carry no regional suffix,
     * so there is one key for each rather than a pair.
     */
    const val COOKIE_POLICY_TEXT = "cookie_policy_text"
    const val COOKIE_POLICY_URL = "cookie_policy_url"

    /**
     * Both subfolders use these same two file names; only urlPath tells a file in one folder apart
     * from the same-named file in the other.
     */
    const val PREFERENCES_CONTENT_FILE_NAME = "preferencesView.json"
    const val NOTICE_CONTENT_FILE_NAME = "preferencesNotice.json"

    /**
     * The path ends with a slash, and each subfolder name appended below also ends with one. For
     * example, this path plus "x/" gives "/ebm-resources/public/client/mobile/content/x/", with no
     * doubled or missing separator.
     */
    const val BASE_URL_PATH = "/ebm-resources/public/client/mobile/content/"

    /**
     * Four private instances cover each pairing of file name and subfolder. Every getter below
     * returns one of these stored instances, so repeated reads give the same object rather than a
     * new one.
     */
    private val noticeCibcProperties =
        FileProperties(
        fileName = NOTICE_CONTENT_FILE_NAME,
        urlPath = "${BASE_URL_PATH}cibc/"
    )

    private val preferencesCibcProperties =
        FileProperties(
        fileName = PREFERENCES_CONTENT_FILE_NAME,
        urlPath = "${BASE_URL_PATH}cibc/"
    )

    private val noticePcfProperties =
        FileProperties(
        fileName = NOTICE_CONTENT_FILE_NAME,
        urlPath = "${BASE_URL_PATH}pcf/"
    )

    private val preferencesPcfProperties =
        FileProperties(
        fileName = PREFERENCES_CONTENT_FILE_NAME,
        urlPath = "${BASE_URL_PATH}pcf/"
    )

    /**
     * Each getter returns exactly one private instance and callers cannot reassign it. The last
     * two getters read the instances built on the second subfolder, so the getter names do not
     * repeat the folder names.
     */
    val noticeContentCibcProperties: FileProperties get() = noticeCibcProperties
    val preferencesContentCibcProperties: FileProperties get() = preferencesCibcProperties
    val noticeContentSimpliiProperties: FileProperties get() = noticePcfProperties
    val preferencesContentSimpliiProperties: FileProperties get() = preferencesPcfProperties
}
