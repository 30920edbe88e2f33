/*
 * Handles the two buttons of the cancel overlay, with the kind chosen at construction. Kind 0
 * sends false to onEvent. Every other kind sends NewPasswordUserEvent.OnCancelClick. Each path
 * then sends an analytics event to onAnalyticsEvent that depends on the state's flowName.
 */
package com.norledex.edesauthmobile.screens.newpassword

import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel

// kind 0: "stay" on the cancel overlay; otherwise: confirm cancel
internal class CancelOverlayLambda(
    private val onEvent: (Any?) -> Unit,
    private val state: NewPasswordViewModel.PasswordScreenUiState,
    private val onAnalyticsEvent: (Any?) -> Unit,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                // onEvent takes Any?, so it receives a plain Boolean here rather than a
                // NewPasswordUserEvent.
                this.onEvent(false)
                // The two flowName checks run independently. A flowName that matches neither value
                // sends no analytics event.
                if (state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    this.onAnalyticsEvent(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
                }
                if (state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                    this.onAnalyticsEvent(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
                }
            }

            else -> {
                // The cancel event goes out before analytics, so the handler sees it even when
                // flowName matches neither flow.
                this.onEvent(NewPasswordUserEvent.OnCancelClick)
                if (state.flowName == FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value) {
                    this.onAnalyticsEvent(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
                }
                if (state.flowName == FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value) {
                    this.onAnalyticsEvent(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
                }
            }
        }
    }

}
