/*
 * Account details: an integer account type, a lock-in flag, a dealer and a nullable exchange rate.
 */
package com.norledex.models.cips

data class InvestmentAccountDetails(
    val accountNumber: String,
    val accountType: Int,
    val lockedIn: Boolean,
    val dealer: String,
    val exchangeRate: String?
)
