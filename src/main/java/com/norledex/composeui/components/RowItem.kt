/*
 * Describes one label-and-value row with optional info-icon and rate-detail flags, plus a click
 * callback that is handed the row itself.
 */
package com.norledex.composeui.components

data class RowItem(
    val text: String?,
    val hasInfoIcon: Boolean = false,
    val infoIconText: String? = null,
    val value: String?,
    val hasViewRateDetails: Boolean = false,
    val rowClickAction: (RowItem) -> Unit = {}
)
