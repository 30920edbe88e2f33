package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The amounts and rate are kept as raw strings; no numeric parsing or formatting happens in this
 * model.
 */
@JsonClass(generateAdapter = true)
data class DepositInvestment(
    /**
     * The Book Value of the Deposit Investment (balance)
     */
    @Json(name = "bookValue")
    val bookValue: String?,
    /**
     * The Current Market Value of the Deposit Investment (balance)
     */
    @Json(name = "currentMarketValue")
    val currentMarketValue: String?,
    /**
     * The unique ID corresponding to the Deposit Investment account
     */
    @Json(name = "depositInvestmentID")
    val depositInvestmentID: String?,
    /**
     * The Deposit Investment account number
     */
    @Json(name = "depositInvestmentNumber")
    val depositInvestmentNumber: String?,
    /**
     * The Effective Interest Rate of the Deposit Investment
     */
    @Json(name = "effectiveInterestRate")
    val effectiveInterestRate: String?,
    /**
     * The Current Balance of the Deposit Investment (balance)
     */
    @Json(name = "currentBalance")
    val principalAmount: String?,
    /**
     * The product code corresponding to the Deposit Investment account
     */
    @Json(name = "productCode")
    val productCode: String?,
    /**
     * The Accrued Interest of the Deposit Investment
     */
    @Json(name = "accruedInterest")
    val accruedInterest: String?,
)
