/*
 * Describes one GIC account as read from JSON: balance, ownership, status, tax type, dates,
 * permission flags, certificates and deposit investment data. Every property is nullable with no
 * default, so a missing key leaves null rather than failing the parse, and callers must check each
 * field. Amounts such as balance and annual limits are kept as strings, so any arithmetic needs
 * parsing first.
 */
package com.norledex.accounts.gic.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nested accountTypeInfo, certificates and depositInvestment are decoded by their own adapters, so
 * their shape is defined in those classes.
 */
@JsonClass(generateAdapter = true)
data class AccountDetails(
    @Json(name = "accountBalance")
    val accountBalance: String?,
    @Json(name = "accountNumber")
    val accountNumber: String?,
    @Json(name = "accountOwnershipType")
    val accountOwnershipType: String?,
    @Json(name = "accountStatus")
    val accountStatus: String?,
    @Json(name = "accountTaxType")
    val accountTaxType: String?,
    @Json(name = "accountTypeInfo")
    val accountTypeInfo: AccountTypeInfo?,
    @Json(name = "accountTypeName")
    val accountTypeName: String?,
    @Json(name = "asOfDate")
    val asOfDate: String?,
    @Json(name = "backendAvailability")
    val backendAvailability: Boolean?,
    @Json(name = "canUpdate")
    val canUpdate: Boolean?,
    @Json(name = "canWithdraw")
    val canWithdraw: Boolean?,
    @Json(name = "certificates")
    val certificates: List<GicCertificate>?,
    @Json(name = "dateOpened")
    val dateOpened: String?,
    @Json(name = "depositInvestment")
    val depositInvestment: DepositInvestment?,
    @Json(name = "ecifAccountTypeCode")
    val ecifAccountTypeCode: String?,
    @Json(name = "heldAtAmount")
    val heldAtAmount: String?,
    @Json(name = "minimumAnnualAmounts")
    val minimumAnnualAmounts: String?,
    @Json(name = "maximumAnnualAmounts")
    val maximumAnnualAmounts: String?,
    @Json(name = "internalAccountID")
    val internalAccountID: String?,
    @Json(name = "systemOfRecord")
    val systemOfRecord: String?,
    @Json(name = "transitNumber")
    val transitNumber: String?
)
