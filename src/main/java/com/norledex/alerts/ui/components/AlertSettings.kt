/*
 * Holds on/off alert flags; push, email and sms are required, the others default to false.
 */
package com.norledex.alerts.ui.components

data class AlertSettings(
    val push: Boolean,
    val email: Boolean,
    val sms: Boolean,
    val home: Boolean = false,
    val business: Boolean = false,
    val inbox: Boolean = false,
    val unknown: Boolean = false
)
