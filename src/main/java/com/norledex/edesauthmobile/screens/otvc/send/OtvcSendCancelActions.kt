package com.norledex.edesauthmobile.screens.otvc.send

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel

/**
 * Cancel confirmed in the send screen's cancel popup. Medium and high login both report
 * CANCEL_CONFIRM; reset and registration have their own events, and any other flow name sends no
 * analytics. Normal login cancels inside the OTVC screen; every other method leaves through GoBack.
 */
internal fun handleCancelOtvcAction(
    uiState: OtvcSendViewModel.OtvcSendUiState,
    analytics: (SysaTecAnalytics) -> Unit,
    isMobileLogin: AuthenticationType,
    onEvent: (OtvcSendScreenEvent) -> Unit,
    handleClickEvent: (SysaTecEvent) -> Unit,
) {
    when (uiState.flowName) {
        FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value, FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_CONFIRM)
        }
        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM)
        }
        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM)
        }
    }
    if (isMobileLogin == AuthenticationType.NormalLogin) {
        onEvent(OtvcSendScreenEvent.OnCancel)
    } else {
        handleClickEvent(SysaTecEvent.GoBack)
    }
}

/**
 * The user chose to stay on the send screen. The stay event is sent only for the four listed flow
 * names, and any other flow name sends nothing.
 */
internal fun handleYesCancelAction(
    uiState: OtvcSendViewModel.OtvcSendUiState,
    analytics: (SysaTecAnalytics) -> Unit,
) {
    when (uiState.flowName) {
        FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value, FlowNameWithLevel.LOGIN_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.OTVCAnalytics.CANCEL_STAY)
        }
        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_STAY)
        }
        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
            analytics(SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_STAY)
        }
    }
}
