/*
 * Content card with an optional deeplink; isDisabled defaults to false.
 */
package com.norledex.models

data class ContentCardItem(
    val contentCard: ContentCard,
    val deeplink: String?,
    val isDisabled: Boolean = false,
)
