/*
 * Immutable JSON model for one alert group, with an optional accessibility toggle field.
 */
package com.norledex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlertGroup(
    val groupId: String,
    val editable: Boolean,
    val groupTitle: ContentStrings,
    val groupToggleAccessibility: GroupToggleAccessibility?
)
