/*
 * Runs one of two unrelated click actions, chosen by mode and typed only through casts. Mode 0
 * saves alert edits and records a conversion string. Any other mode hides the keyboard and closes
 * an overlay flag. It then records a cancel event that depends on the flow, and sends either a
 * cancel event or a go-back event.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.norledex.alerts.analytics.AlertsAnalyticsTracking
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateScreenEvent
import com.norledex.edesauthmobile.screens.otvc.validate.OtvcValidateUiState
import com.norledex.network.model.AlertCategories

/**
 * Mode 0 saves the alert changes and tracks the conversion; any other mode cancels the OTVC validation.
 */
class SaveOrCancelAction(
    private val viewModel: Any?,
    private val categories: Any?,
    private val analytics: Any?,
    private val navigation: Any?,
    private val authType: Any?,
    private val eventSink: Any?,
    private val backEventSink: Any?,
    private val mode: Int
) : () -> Unit {

    /**
     * Every field is Any? and means something different per mode, so a caller passing the wrong
     * types gets a ClassCastException when the action runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            0 -> {
                val category = categories as AlertCategories
                (viewModel as AlertsViewModel).saveAlertChanges(category)
                val tracking = analytics as AlertsAnalyticsTracking
                // For Balance, navigation and authType fill the tag: "a" and "b" give
                // "alerts:reminders:a:b:low-balance:save". A null string shows as "null".
                if (category == AlertCategories.Balance) {
                    tracking.trackAlertsConversion(
                        "alerts:reminders:${navigation as String?}:${authType as String?}:low-balance:save"
                    )
                } else {
                    // For other categories, eventSink and backEventSink hold the two tag segments
                    // instead of callbacks.
                    tracking.trackAlertsConversion(
                        "alerts:${eventSink as String?}:${backEventSink as String?}:save"
                    )
                }
            }
            else -> {
                (viewModel as SoftwareKeyboardController?)?.hide()
                (categories as MutableState<Boolean>).value = false
                // In this mode, analytics holds the OTVC UI state, navigation holds the tracking
                // callback, and categories holds the overlay flag, which was just cleared.
                val flowName = (analytics as OtvcValidateUiState).flowName
                val trackEvent = navigation as (Any?) -> Unit
                // A flow name matching none of the four levels records no event, but the cancel or
                // back event below still fires.
                if (flowName == FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value ||
                    flowName == FlowNameWithLevel.LOGIN_HIGH_MOBILE.value
                ) {
                    trackEvent(SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
                } else if (flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                    trackEvent(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
                } else if (flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    trackEvent(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
                }
                // Only NormalLogin sends OnCancel to eventSink. Every other value, including null,
                // sends GoBack to backEventSink.
                if ((authType as AuthenticationType?) == AuthenticationType.NormalLogin) {
                    (eventSink as (Any?) -> Unit)(OtvcValidateScreenEvent.OnCancel)
                } else {
                    (backEventSink as (Any?) -> Unit)(SysaTecEvent.GoBack)
                }
            }
        }
    }
}
