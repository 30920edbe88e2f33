/*
 * Holds one portfolio holding with every value kept as a string, so no parsing or validation
 * happens here, and number and date formats are whatever the producer supplied.
 */
package com.norledex.models.cips

/**
 * Units, book value, unit price, market value and the gain fields may be null. Term, date, rate
 * and class code fields are non-null.
 */
data class InvestmentPortfolio(val investment: String,
                               val holdingType: String,
                               val units: String?,
                               val bookValue: String?,
                               val portFolioPercentage: String,
                               val currentPricePerUnit: String?,
                               val marketValue: String?,
                               val unrealizedGainOrLoss: String?,
                               val unrealizedGainOrLossPercentage: String?,
                               val termDay: String,
                               val termMonth: String,
                               val termYear: String,
                               val issueDate: String,
                               val maturityDate: String,
                               val interestRate: String,
                               val holdingClassCode: String)
