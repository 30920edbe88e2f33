/*
 * Serializable pair of optional text fields for a summary entry; missing input fields decode as
 * null.
 */
package com.norledex.services.api.accounts.models.detailsupportingtypes

import kotlinx.serialization.Serializable

@Serializable
data class MortgageSummaryApiData(
    val summaryType: String? = null,
    val summaryValue: String? = null,
)
