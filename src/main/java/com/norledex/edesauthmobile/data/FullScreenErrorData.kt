/*
 * Title and message text for a full-screen error.
 */
package com.norledex.edesauthmobile.data

data class FullScreenErrorData(
    val title: String,
    val message: String
)
