/*
 * Supplies the title for the no eligible transactions state by key and the locale's language.
 * Unlike the other presenters, it passes no third lookup argument.
 */
package com.norledex.daltetra.ui.screens.transactions.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale

class NoEligibleTransactionsPresenter(
    locale: Locale,
    contentFile: ContentFile?
) {
    val noEligibleTransactionsTitle =
        contentFile.findContentValue(
            key = "installment_payment_summary_no_eligible_transactions",
            lang = locale.lang
        )
}
