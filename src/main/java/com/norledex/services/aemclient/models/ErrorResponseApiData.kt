/*
 * Serializable wrapper for the list of errors in an AEM error response.
 */
package com.norledex.services.aemclient.models

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponseApiData(
    val errors: List<AemErrorApiData>
)
