/*
 * Holds a message count, its display text and description, defaulting to zero.
 */
package com.norledex.composeui.data

data class MessageNotificationCounter(
    val count: Int = 0,
    val countFormatted: String = "0",
    val description: String = ""
)
