/*
 * Formats investment display text: a term's positive year, month and day counts are rendered
 * through their format labels and joined by spaces, and each portfolio detail becomes a header
 * titled with its currency.
 */
package com.norledex.app.modules.accounts.cips

import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.models.cips.CipsTerm

class AccountInvestmentUseCase {
    /**
     * Formats the count into the label, dropping the "(s)" plural marker when the count is one.
     */
    private fun Int?.pluralize(hint: String): String? = this
        ?.let {
            // For a count of 1 the "(s)" marker is dropped, so a label "%d year(s)" gives "1 year"
            // but "2 year(s)".
            val typeConsumer = if (it == 1) hint.removeSuffix("(s)") else hint
            String.format(typeConsumer, it)
        }

    fun formatTerm(term: CipsTerm?): String = term?.run {
        // Parts that are missing, non-numeric or zero are dropped, so a null term gives an empty
        // string.
        listOf(
            termYear?.toIntOrNull()?.takeIf { it > 0 }?.pluralize(termYearText),
            termMonth?.toIntOrNull()?.takeIf { it > 0 }?.pluralize(termMonthText),
            termDay?.toIntOrNull()?.takeIf { it > 0 }?.pluralize(termDayText)
        ).mapNotNull { it }.joinToString(" ")
    }.orEmpty()

    operator fun invoke(headerData: AccountDetailsInvestmentViewModel.HeaderData): List<AccountDetailsInvestmentViewModel.CipsHeaderData> {
        var list  = mutableListOf<AccountDetailsInvestmentViewModel.CipsHeaderData>()
        headerData.investmentPortfolioDetailList.map {
            val cad = "CAD"
            // Any currency other than exactly "CAD" gets the USD title.
            val top = if (it.currency == cad) headerData.titleCad else headerData.titleUsd
            list.add(
                AccountDetailsInvestmentViewModel.CipsHeaderData(
                    investmentCurrencyText = headerData.title + " - " + it.currency,
                    currencyData = top
                )
            )
        }
        return list
    }

}
