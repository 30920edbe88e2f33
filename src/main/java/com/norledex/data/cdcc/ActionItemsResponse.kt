/*
 * Moshi model of the pending action-item flags, where each flag is null when its JSON value is
 * null.
 */
package com.norledex.data.cdcc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * kycRequired reads the JSON key investmentKycReviewDue and falls back to false only when that key
 * is absent, not when it is present as null.
 */
@JsonClass(generateAdapter = true)
data class ActionItemsResponse(
    @Json(name = "cdccRequired") val cdccRequired: Boolean?,
    @Json(name = "ccFraudReviewRequired") val ccFraudReviewRequired: Boolean?,
    @Json(name = "investmentKycReviewDue") val kycRequired: Boolean? = false,
    @Json(name = "fraudCaseReviewRequired") val fraudCaseReviewRequired: Boolean?,
    @Json(name = "fraudCaseReviewMobileOnlyRequired") val fraudCaseReviewMobileOnlyRequired: Boolean?,
)
