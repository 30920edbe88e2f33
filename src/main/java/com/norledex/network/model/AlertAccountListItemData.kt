/*
 * Pairs a product name-and-number label with optional, nullable notification-options text.
 */
package com.norledex.network.model

data class AlertAccountListItemData (
    val productNameAndNumber: String,
    val accountNotificationOptions: String?
)
