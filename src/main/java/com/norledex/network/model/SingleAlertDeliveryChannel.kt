/*
 * Holds one alert delivery channel: optional ids, a contact type, and selected and editable flags.
 */
package com.norledex.network.model

data class SingleAlertDeliveryChannel(
    val id: String?,
    val contactId: String?,
    val contactType: AlertContactType,
    val selected: Boolean,
    val editable: Boolean
)
