/*
 * Supplies the localized strings for the consent preferences screen by looking up fixed keys in a
 * remote content file. Nearly every getter picks between a key ending in _qc and one ending in
 * _roc based on isQuebecUser, then resolves it through localizeLabel in the presenter's locale
 * language. Only the cookie policy getters use a single unsuffixed key, and they have overloads
 * that take an explicit language. isCloseable is derived from the two location flags alone.
 */
package com.norledex.unifiedconsent.ui.screens.preferences.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

/**
 * contentFile is fixed at construction, so a presenter built with null content passes null to
 * every lookup; build a new presenter once content has loaded.
 */
class PreferencesPresenter(
    private val locale: Locale,
    private val contentFile: ContentFile? = null,
    val isQuebecUser: Boolean,
    val unknownLocation: Boolean
) {
    fun cookiePolicyText(): String {
        return "cookie_policy_text".localizeLabel()
    }

    fun cookiePolicyUrl(): String {
        return "cookie_policy_url".localizeLabel()
    }

    /**
     * The lang overloads ignore the presenter's locale. For example, cookiePolicyText("fr") reads
     * cookie_policy_text in fr whatever locale.lang holds. The key is the same for users with
     * either isQuebecUser value.
     */
    fun cookiePolicyText(lang: String): String {
        return "cookie_policy_text".localizeLabel(lang)
    }

    fun cookiePolicyUrl(lang: String): String {
        return "cookie_policy_url".localizeLabel(lang)
    }

    /**
     * The receiver string is the content key. A null lang falls back to locale.lang, so every
     * getter without a lang argument follows the presenter's locale.
     */
    private fun String.localizeLabel(lang: String? = null): String {
        return contentFile.findContentValue(this, (lang ?: locale.lang), false)
    }

    /**
     * Example: with isQuebecUser = true this resolves accept_all_qc, and otherwise accept_all_roc.
     * Every label getter below follows this pattern, so adding a label needs both suffixed keys in
     * the content file.
     */
    fun acceptAllText() =
        if (isQuebecUser) "accept_all_qc".localizeLabel() else "accept_all_roc".localizeLabel()

    fun advertisingDescriptionLabel() =
        if (isQuebecUser) "advertising_description_label_qc".localizeLabel() else "advertising_description_label_roc".localizeLabel()

    fun advertisingExpandedLabel() =
        if (isQuebecUser) "advertising_expanded_label_qc".localizeLabel() else "advertising_expanded_label_roc".localizeLabel()

    fun advertisingTitleLabel() =
        if (isQuebecUser) "advertising_title_label_qc".localizeLabel() else "advertising_title_label_roc".localizeLabel()

    fun alertActionButtonTitle() =
        if (isQuebecUser) "alert_action_button_title_qc".localizeLabel() else "alert_action_button_title_roc".localizeLabel()

    fun alertMessage() =
        if (isQuebecUser) "alert_message_qc".localizeLabel() else "alert_message_roc".localizeLabel()

    fun alertTitle() =
        if (isQuebecUser) "alert_title_qc".localizeLabel() else "alert_title_roc".localizeLabel()

    fun arrowButtonTitle() =
        if (isQuebecUser) "arrow_button_title_qc".localizeLabel() else "arrow_button_title_roc".localizeLabel()

    fun cancellationBody() =
        if (isQuebecUser) "cancellation_body_qc".localizeLabel() else "cancellation_body_roc".localizeLabel()

    fun cancellationCloseButtonAria() =
        if (isQuebecUser) "cancellation_close_button_aria_qc".localizeLabel() else "cancellation_close_button_aria_roc".localizeLabel()

    fun cancellationHeading() =
        if (isQuebecUser) "cancellation_heading_qc".localizeLabel() else "cancellation_heading_roc".localizeLabel()

    fun cancellationPrimaryButton() =
        if (isQuebecUser) "cancellation_primary_button_qc".localizeLabel() else "cancellation_primary_button_roc".localizeLabel()

    fun cancellationSecondaryButton() =
        if (isQuebecUser) "cancellation_secondary_button_qc".localizeLabel() else "cancellation_secondary_button_roc".localizeLabel()

    fun cancellationSecondaryButtonAria() =
        if (isQuebecUser) "cancellation_secondary_button_aria_qc".localizeLabel() else "cancellation_secondary_button_aria_roc".localizeLabel()

    fun collapseButtonTitle() =
        if (isQuebecUser) "collapse_button_title_qc".localizeLabel() else "collapse_button_title_roc".localizeLabel()

    fun confirmButton() =
        if (isQuebecUser) "confirm_button_qc".localizeLabel() else "confirm_button_roc".localizeLabel()

    fun confirmationSecondaryButton() =
        if (isQuebecUser) "confirmation_secondary_button_qc".localizeLabel() else "confirmation_secondary_button_roc".localizeLabel()

    fun digitalTitleLabel() =
        if (isQuebecUser) "digital_title_label_qc".localizeLabel() else "digital_title_label_roc".localizeLabel()

    fun disclosureDescriptionLabel() =
        if (isQuebecUser) "disclosure_description_label_qc".localizeLabel() else "disclosure_description_label_roc".localizeLabel()

    /**
     * In this key, post_signon comes before label. manageDescriptionPostSignOnLabel uses
     * label_post_signon instead. Keys must match the content file exactly, so keep each order as
     * it is when renaming.
     */
    fun disclosureDescriptionPostSignOnLabel() =
        if (isQuebecUser) "disclosure_description_post_signon_label_qc".localizeLabel() else "disclosure_description_post_signon_label_roc".localizeLabel()

    fun disclosureTitleLabel() =
        if (isQuebecUser) "disclosure_title_label_qc".localizeLabel() else "disclosure_title_label_roc".localizeLabel()

    fun expandButtonTitle() =
        if (isQuebecUser) "expand_button_title_qc".localizeLabel() else "expand_button_title_roc".localizeLabel()

    fun functionalityDescriptionLabel() =
        if (isQuebecUser) "functionality_description_label_qc".localizeLabel() else "functionality_description_label_roc".localizeLabel()

    fun functionalityExpandedLabel() =
        if (isQuebecUser) "functionality_expanded_label_qc".localizeLabel() else "functionality_expanded_label_roc".localizeLabel()

    fun functionalityTitleLabel() =
        if (isQuebecUser) "functionality_title_label_qc".localizeLabel() else "functionality_title_label_roc".localizeLabel()

    /**
     * True only when isQuebecUser and unknownLocation are both false. (false, false) gives true,
     * while (true, false) or (false, true) gives false. No content lookup is involved.
     */
    val isCloseable: Boolean
        get() = !isQuebecUser && !unknownLocation

    fun manageDescriptionLabel() =
        if (isQuebecUser) "manage_description_label_qc".localizeLabel() else "manage_description_label_roc".localizeLabel()

    /**
     * Both branches use the label_post_signon word order; the other manage keys end directly in
     * the suffix.
     */
    fun manageDescriptionPostSignOnLabel() =
        if (isQuebecUser) "manage_description_label_post_signon_qc".localizeLabel() else "manage_description_label_post_signon_roc".localizeLabel()

    fun manageTitleLabel() =
        if (isQuebecUser) "manage_title_label_qc".localizeLabel() else "manage_title_label_roc".localizeLabel()

    fun performanceDescriptionLabel() =
        if (isQuebecUser) "performance_description_label_qc".localizeLabel() else "performance_description_label_roc".localizeLabel()

    fun performanceExpandedLabel() =
        if (isQuebecUser) "performance_expanded_label_qc".localizeLabel() else "performance_expanded_label_roc".localizeLabel()

    fun performanceTitleLabel() =
        if (isQuebecUser) "performance_title_label_qc".localizeLabel() else "performance_title_label_roc".localizeLabel()

    /**
     * The strictly group has four getters, including a status label. The advertising,
     * functionality and performance groups each have only description, expanded and title getters.
     */
    fun strictlyDescriptionLabel() =
        if (isQuebecUser) "strictly_description_label_qc".localizeLabel() else "strictly_description_label_roc".localizeLabel()

    fun strictlyExpandedLabel() =
        if (isQuebecUser) "strictly_expanded_label_qc".localizeLabel() else "strictly_expanded_label_roc".localizeLabel()

    /**
     * Resolved like the other strictly labels. If no status text is wanted for one user type, its
     * _qc or _roc key still has to be present for the lookup.
     */
    fun strictlyStatusLabel() =
        if (isQuebecUser) "strictly_status_label_qc".localizeLabel() else "strictly_status_label_roc".localizeLabel()

    fun strictlyTitleLabel() =
        if (isQuebecUser) "strictly_title_label_qc".localizeLabel() else "strictly_title_label_roc".localizeLabel()
}
