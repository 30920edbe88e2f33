/*
 * Resolves the two summary tab titles for the given locale once, at construction. It uses the same
 * content keys as SummarySubheadPresenter, so a tab and its subhead show matching text.
 */
package com.norledex.daltetra.ui.screens.summary.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class TabPresenter(locale: Locale,contentFile: ContentFile?) {
    val myPlansTabTitle = contentFile.findContentValue(
        key = "installment_payment_summary_plans_title",
        lang = locale.lang
    )
    val eligiblePurchasesTabTitle = contentFile.findContentValue(
        key = "installment_payment_summary_eligible_purchases_title",
        lang = locale.lang
    )
}
