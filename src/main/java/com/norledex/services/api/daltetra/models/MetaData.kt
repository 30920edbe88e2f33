/*
 * Serializable holder for offset, limit, a next flag and two date strings; any field missing from
 * input becomes null.
 */
package com.norledex.services.api.daltetra.models

import kotlinx.serialization.Serializable

@Serializable
data class MetaData (
    val offset: Int? = null,
    val limit: Int? = null,
    val hasNext: Boolean? = null,
    val toDate: String? = null,
    val fromDate: String? = null
)
