/*
 * Holds preformatted strings and boolean flags as one immutable record that Moshi converts to and
 * from JSON; every field except secondaryText has a default, so callers may leave the others out.
 */
package com.norledex.models.cips

import com.squareup.moshi.JsonClass

/**
 * The generated adapter throws when the JSON lacks secondaryText or sets it to null, because that
 * field is non-null and has no default.
 */
@JsonClass(generateAdapter = true)
data class AccountDetailsSectionWithHeaderInfo(
    val isTablet : Boolean = false,
    val isLandscape : Boolean = false,
    val primaryText: String? = null,
    val secondaryText: String,
    val iconCode: String? = null,
    val isCash: Boolean? = false,
    val isInvestment: Boolean? =false,
    val isTotal: Boolean? = false,
    val units: String? = null,
    val exchangeRate: String? = null,
    val currentAmount: String? = null,
    val percentageOfPortfolio: String? = null,
    val bookValue: String? = null,
    val isGic: Boolean =false,
    val interestRate: String? = null,
    val term: String? = null,
    val issueDate: String? = null,
    val maturityDate: String? = null,
    val projectedMaturityValue: String? = null,
    val currentPriceUnit: String? = null,
    val marketValue: String? = null,
    val unrealizedGainLoss: String? = null,
    val unrealizedGainLossSecondary: String? = null,
)
