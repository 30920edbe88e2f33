/*
 * Serializable wrapper holding the list of problems returned in an API response.
 */
package com.norledex.services.ebclient.models

import kotlinx.serialization.Serializable

@Serializable
data class ProblemResponseApiData(
    val problems: List<ProblemApiData>
)
