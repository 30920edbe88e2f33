/*
 * Holds the six localized texts of the CDCC modal: a title, skippable and unskippable messages,
 * their primary actions and one secondary action, each read from a cdcc_-prefixed JSON key.
 */
package com.norledex.data.cdcc.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    @Json(name = "cdcc_modal_title") val title: LocalizedContent,
    @Json(name = "cdcc_skippable_message") val skippableMessage: LocalizedContent,
    @Json(name = "cdcc_unskippable_message") val unSkippableMessage: LocalizedContent,
    @Json(name = "cdcc_action_primary_skippable") val actionPrimarySkippable: LocalizedContent,
    @Json(name = "cdcc_action_primary_unskippable") val actionPrimaryUnSkippable: LocalizedContent,
    @Json(name = "cdcc_action_secondary") val actionSecondary: LocalizedContent,
)
