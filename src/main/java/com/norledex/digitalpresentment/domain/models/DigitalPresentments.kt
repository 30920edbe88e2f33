/*
 * Serializable wrapper for a list of presentments, and the list defaults to null when absent.
 */
package com.norledex.digitalpresentment.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class DigitalPresentments(
    val presentments: List<DigitalPresentmentApiData>? = null,
)
