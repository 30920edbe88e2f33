package com.norledex.alerts.ui.components

/**
 * Class for Individual Alert Setting
 */
data class IndividualAlertInfo(
    val alertTitle: String,
    val alertSettings: AlertSettings,
    val status: Boolean?,
    val editable: Boolean
)
