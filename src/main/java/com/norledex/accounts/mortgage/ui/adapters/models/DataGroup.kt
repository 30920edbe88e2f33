package com.norledex.accounts.mortgage.ui.adapters.models

import com.norledex.tools.basic.resources.StringResource

/**
 * A title/value row for the summary. When description is set, the view holders use it as the value
 * view's content description.
 */
data class DataGroup(
    val title: StringResource,
    val value: StringResource,
    val isInfoIconVisible: Boolean = false,
    val description: StringResource? = null, // Description of the item
    val onInfoClick: (() -> Unit)? = null // Callback when the info icon is clicked
)
