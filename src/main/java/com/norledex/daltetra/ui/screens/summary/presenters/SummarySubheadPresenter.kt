/*
 * Resolves the summary subhead's title, the more-info button's accessibility text and its URL for
 * the given locale, all once at construction.
 */
package com.norledex.daltetra.ui.screens.summary.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.remoteresource.utilities.localized
import com.norledex.services.remoteresource.utilities.localizedAccessibility
import com.norledex.services.utilities.Locale

class SummarySubheadPresenter(locale: Locale,contentFile: ContentFile?,isMyPlansSelected: Boolean) {
    /**
     * The title key follows the selected tab. True uses the plans title key and false the eligible
     * purchases key. These are the same keys TabPresenter uses for its tab titles, so the subhead
     * shows the title of whichever tab is selected.
     */
    val title = if (isMyPlansSelected ) {
        contentFile.findContentValue(
            key = "installment_payment_summary_plans_title",
            lang = locale.lang
        )
    } else {
        contentFile.findContentValue(
            key = "installment_payment_summary_eligible_purchases_title",
            lang = locale.lang
        )
    }

    val moreInfoButtonAccessibility = contentFile?.localizedAccessibility(
        key = "installment_payment_summary_accessibility_more_info_button",
        language = locale.lang
    )

    /**
     * The link is taken from localized content rather than fixed in code. Like the accessibility
     * text, it is null when contentFile is null.
     */
    val moreInfoButtonUrl = contentFile?.localized(
        key = "installment_payment_need_more_info_url",
        language = locale.lang
    )

}
