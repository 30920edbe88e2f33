/*
 * Builds, once at construction, the strings a masthead header shows: a summary title, account name
 * and number lines, accessibility labels, a more-info link and an error-page flag. Text comes from
 * the content file looked up by the locale's language, and account text from the account
 * catalogue; every value is fixed, so a changed locale, content or account needs a new presenter.
 */
package com.norledex.daltetra.ui.screens.commonPresenters

import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.api.accounts.models.Account
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.toNumbersReadIndividually

class DalteTraMastheadPresenter(
    locale: Locale,
    contentFile: ContentFile?,
    account: Account?,
    private val accountCatalogue: AccountCatalogue,
    shouldShowErrorPage: Boolean,
) {

    /**
     * Returns a non-null String even when contentFile is null, unlike the nullable lookups below.
     */
    val summaryTitleIOS: String = contentFile.findContentValue(
        "installment_payment_summary_header_title",
        locale.lang
    )
    val titleAccountName: String = accountCatalogue.formatAccountDisplayName(account)
    val titleAccountNameDescription: String = accountCatalogue.formatAccountDisplayName(account, true)
    val subTitleAccountNumber: String? = account?.let { accountCatalogue.formatAccountNumber(it) }
    val subTitleAccountNumberDescription: String? = account?.let {
        // Null when either the account or this label is missing; otherwise the label, a space,
        // then the formatted number passed through toNumbersReadIndividually.
        contentFile?.localizedAccessibility("installment_payment_masthead_subtitle_description", locale.lang)?.let { label ->
            "$label ${accountCatalogue.formatAccountNumber(it).toNumbersReadIndividually()}"
        }
    }
    val backButtonAccessibilityText: String? =
        contentFile?.localizedAccessibility("installment_payment_options_accessibility_back_image", locale.lang)
    val moreInfoButtonAccessibilityText: String? =
        contentFile?.localizedAccessibility("installment_payment_options_accessibility_need_more_info_image", locale.lang)

    val moreInfoUrl: String? =
        contentFile?.localized("installment_payment_need_more_info_url", locale.lang)

    val showErrorPage: Boolean = shouldShowErrorPage
}
