/*
 * Formats one eligible transaction for display: its date in the device's time zone, its two
 * description lines in upper case, and its debit as currency for the locale's language.
 */
package com.norledex.daltetra.ui.screens.options.presenters

import com.norledex.services.api.daltetra.models.EligibleTransaction
import com.norledex.services.utilities.DateTimeFormat
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.formatCurrency
import com.norledex.services.utilities.formatDate
import com.norledex.services.utilities.parseToInstant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class TransactionPresenter(
    private val locale: Locale,
    private val transactionHistory: EligibleTransaction
) {

    /**
     * Shows a dash if the date string cannot be parsed or any later step yields null.
     */
    fun transactionDate(): String =
        transactionHistory.date.parseToInstant()?.toLocalDateTime(TimeZone.currentSystemDefault())?.formatDate(DateTimeFormat.MEDIUM)
            ?: "-"

    fun transactionDescription(): String {
        // Each missing line becomes empty, but the separating space is always kept, so with both
        // lines null the result is a single space.
        return "${
            transactionHistory.descriptionLine1?.uppercase().orEmpty()
        } ${transactionHistory.descriptionLine2?.uppercase().orEmpty()}"
    }

    fun transactionAmount(): String {
        val amount =
            transactionHistory.debit
        return amount.formatCurrency(locale.lang)
    }

}
