package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

/**
 * The plan that a create or validate request produced: its reference id, date and chosen terms.
 */
@Serializable
data class DalteTraApiData(
    val id: String? = null,
    val date: String? = null,
    val terms: List<TermsData>? = null
)
