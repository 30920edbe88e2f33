package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * The plan terms offered for one transaction; a null list means none were returned.
 */
@Serializable
data class DalteTraTermsApiData(
    val terms: List<TermsData>? = null,
    val merchantPricing: Boolean? = null
)
