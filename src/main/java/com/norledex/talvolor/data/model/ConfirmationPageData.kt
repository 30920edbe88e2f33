/*
 * Holds two title strings: a hold policy title and a toggle button's text.
 */
package com.norledex.talvolor.data.model

data class ConfirmationPageData(
    val holdPolicyTitle: String,
    val toggleButtonTitleText: String
)
