/*
 * Holds one investment account's snapshot. Money values and the date are kept as strings,
 * alongside nested account details, optional cash entries and portfolio details.
 */
package com.norledex.models.cips

/**
 * When investmentCash is omitted it defaults to null, while investmentPortfolioDetailList has no
 * default and must always be passed.
 */
data class InvestmentAccount(
    val accountNumber: String,
    val totalValue: String,
    val gainOrLoss: String,
    val dateAsOf: String,
    val bookValueOfInvestment: String,
    val marketValueOfInvestments: String,
    val cadCashBalance: String,
    val usdCashBalance: String,
    val spousal: Boolean,
    val joint: String,
    val recipientCode: RecipientCode?,
    val accountDetails: InvestmentAccountDetails,
    val investmentCash: List<InvestmentCash>? = null,
    val investmentPortfolioDetailList: List<InvestmentPortfolioDetail>

)
