/*
 * Serializable portfolio number, kept as text, with a managed flag.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PortfolioInfo(
    val number: String,
    val managed: Boolean
)
