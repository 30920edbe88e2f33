/*
 * Builds the data for the transaction list: a banner description from the content file, and the
 * transactions grouped under uppercase date headings. Each transaction is wrapped in an
 * EligibleTransactionPresenter that shares the same locale and content file.
 */
package com.norledex.daltetra.ui.screens.transactions.presenters

import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.getFormattedDate

class EligibleTransactionsPresenter(
    val locale: Locale,
    val contentFile: ContentFile?,
    eligibleTransactions: List<EligibleTransaction>?
) {
    val eligibleTransactionsBannerDescription: String =
        contentFile.findContentValue(
            key = "installment_payment_eligible_transactions_banner_description",
            lang = locale.lang,
            false
        )

    /**
     * groupBy keeps the order in which each date first appears and the input order within each
     * group. A null list leaves the map null instead of empty.
     */
    val eligibleTransactionsMap = eligibleTransactions?.groupBy(
        keySelector = {
            it.date.getFormattedDate().uppercase()
        },
        valueTransform = {
            EligibleTransactionPresenter(locale, contentFile, it)
        }
    )
}
