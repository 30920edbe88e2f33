/*
 * Defines a Moshi-parsed data class that groups the account information content entries, mostly
 * DynamicContentV2 plus the cash and security info objects.
 */
package com.norledex.network.model.cips.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time; no property has a default, so a missing key
 * fails parsing, and infoNoHolding reads the JSON key "infoNoCash".
 */
@JsonClass(generateAdapter = true)
data class AccountInfo(
    val accountInformation: DynamicContentV2,
    @Json(name = "infoNoCash")
    val infoNoHolding: DynamicContentV2,
    val infoNoCashNoHoldings: DynamicContentV2,
    val accountDetailsHeader: DynamicContentV2,
    val accountNumber: DynamicContentV2,
    val accountType: DynamicContentV2,
    val spousal: DynamicContentV2,
    val joint: DynamicContentV2,
    val lockedIn: DynamicContentV2,
    val yes: DynamicContentV2,
    val no: DynamicContentV2,
    val dealer: DynamicContentV2,
    val statementOption: DynamicContentV2,
    val viewAndEdit: DynamicContentV2,
    val cashInfo: CashInfo,
    val securityInfoCad: SecurityInfo,
    val securityInfoUsd: SecurityInfoTotal,
    val legend: DynamicContentV2,
    val deposit: DynamicContentV2,
    val mutualFunds: DynamicContentV2,
)
