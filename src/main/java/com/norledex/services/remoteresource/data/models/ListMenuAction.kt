package com.norledex.services.remoteresource.data.models

import kotlinx.serialization.Serializable

/**
 * One entry of a list menu from remote content: its texts and icons in both languages, and the
 * link it opens with the kind of that link.
 */
@Serializable
data class ListMenuAction(
    val id: String,
    val actionType: ActionType,
    val actionLink: String,
    val primaryText: LocalizedText,
    val secondaryText: LocalizedText? = null,
    val leadingIcon: LocalizedText? = null,
    val trailingIcon: LocalizedText? = null
)
