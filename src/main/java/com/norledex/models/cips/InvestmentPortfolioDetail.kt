/*
 * Groups one currency's holdings with that currency's totals, all as strings, alongside the
 * exchange rate and totals restated under the InCadForUsd names.
 */
package com.norledex.models.cips

/**
 * Every field is non-null, including the holdings list, though that list may still be empty.
 */
data class InvestmentPortfolioDetail(val currency: String,
                                     val bookValue: String,
                                     val marketValue: String,
                                     val unrealizedGainOrLoss: String,
                                     val unrealizedGainOrLossPercentage: String,
                                     val exchangeRateForUSDInCad: String,
                                     val bookValueInCadForUsd: String,
                                     val marketValueInCadForUsd: String,
                                     val unrealizedGainOrLossInCadForUsd: String,
                                     val unrealizedGainOrLossPercentageInCadForUsd: String,
                                     val listOfInvestmentPortfolio: List<InvestmentPortfolio>)
