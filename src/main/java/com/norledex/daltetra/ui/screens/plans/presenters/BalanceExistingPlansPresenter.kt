/*
 * Builds the text for the existing-plans balance summary. Its three labels are looked up once, at
 * construction, from the content file in the locale's language. The remaining balance is formatted
 * as currency each time it is asked for.
 */
package com.norledex.daltetra.ui.screens.plans.presenters

import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.utilities.findContentValue
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency

internal class BalanceExistingPlansPresenter(
    private val locale: Locale,
    contentFile: ContentFile?,
    private val remainingBalanceAmount: Double?
) {
    val totalRemainingBalanceTitle =
        contentFile.findContentValue(
            key = "installment_payment_summary_total_installment_balance_title",
            lang = locale.lang
        )

    val transactionStatusDescriptionPart1 =
        contentFile.findContentValue(
            key = "installment_payment_summary_transactions_status_description_part1",
            lang = locale.lang
        )

    val transactionStatusDescriptionPart2 =
        contentFile.findContentValue(
            key = "installment_payment_summary_transactions_status_description_part2",
            lang = locale.lang
        )

    /**
     * The amount may be null and is passed to formatCurrency unchanged, so that function's null
     * handling decides the output.
     */
    fun formatTotalRemainingBalanceAmount(): String =
        remainingBalanceAmount.formatCurrency(locale.lang)
}
