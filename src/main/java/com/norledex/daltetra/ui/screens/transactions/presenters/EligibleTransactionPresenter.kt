/*
 * Formats one eligible transaction for display: a localized status label read from the content
 * file, the debit as a negative currency string, a masked card number, and trimmed uppercase
 * description lines.
 */
package com.norledex.daltetra.ui.screens.transactions.presenters

import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.maskCardNumber

class EligibleTransactionPresenter(
    val locale: Locale,
    contentFile: ContentFile?,
    val eligibleTransaction: EligibleTransaction
) {
    val eligibleTransactionsStatus =
        contentFile.findContentValue(
            key = "installment_payment_eligible_transactions_status",
            lang = locale.lang,
            false
        )

    val id = eligibleTransaction.id

    /**
     * A minus sign and a space are put before whatever formatCurrency returns for the debit.
     */
    fun formatAmount() = "- ${eligibleTransaction.debit.formatCurrency(locale.lang)}"

    /**
     * Returns null when the transaction has no card number, so callers must handle a missing card.
     */
    fun formatMaskedCreditCardNumber(): String? {
        return eligibleTransaction.creditCardNumber?.let { it.maskCardNumber() }
    }

    /**
     * The trimStart and trimEnd calls remove whitespace from both ends before uppercasing.
     */
    fun formatTransactionDescriptionLine1() =
        eligibleTransaction.descriptionLine1.toString().trimStart().trimEnd().uppercase()

    fun formatTransactionDescriptionLine2() =
        eligibleTransaction.descriptionLine2.toString().trimStart().trimEnd().uppercase()
}
