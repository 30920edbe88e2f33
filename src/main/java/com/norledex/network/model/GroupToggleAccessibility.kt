/*
 * Pair of accessibility text sets for a toggle's on and off states.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupToggleAccessibility(
    val onState: ContentStrings,
    val offState: ContentStrings,
)
