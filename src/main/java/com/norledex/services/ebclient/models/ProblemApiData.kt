/*
 * Serializable problem record: only code is required; type uses the "_type" key, the rest have
 * defaults.
 */
package com.norledex.services.ebclient.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProblemApiData (
    @SerialName("_type") val type: String = "",
    val field: String? = null,
    val index: Int? = null,
    val code: String,
    val subCode: String? = null
)
