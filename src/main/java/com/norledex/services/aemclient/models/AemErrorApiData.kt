/*
 * Describes one AEM error entry, decoded with kotlinx.serialization.
 */
package com.norledex.services.aemclient.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AemErrorApiData(
    @SerialName("_type") val type: String,
    val field: String?,
    val index: Int?,
    val code: String,
    val subCode: String?,
)
