/*
 * Two cancel handlers, each a function object with no arguments that picks its cancel path by
 * authentication type and then reports a confirm-overlay analytics event. For NormalLogin the
 * cancel goes to the screen's own event callback. For any other type a GoBack event is sent
 * through the separate back callback, and the analytics call runs after either branch.
 */
package com.norledex.edesauthmobile.screens.carddetails

import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.screens.electronicacessagreement.ElectronicAccessAgreementScreenEvent

class CancelClickHandler(
    private val authenticationType: AuthenticationType,
    private val onEvent: (CardDetailsUserEvent) -> Unit,
    private val onGoBack: (SysaTecEvent) -> Unit,
    private val onAnalytics: (SysaTecAnalytics) -> Unit
) : () -> Unit {

    override fun invoke() {

        if (authenticationType == AuthenticationType.NormalLogin) {
            onEvent(CardDetailsUserEvent.OnCancelClick)
        } else {
            onGoBack(SysaTecEvent.GoBack)
        }

        onAnalytics(
            SysaTecAnalytics.ResetAnalytics.RESET_PASSWORD_CANCEL_OVERLAY_CONFIRM
        )
    }
}

class AgreementCancelClickHandler(
    private val onEvent: (ElectronicAccessAgreementScreenEvent) -> Unit,
    private val authenticationType: AuthenticationType,
    private val onGoBack: (SysaTecEvent) -> Unit,
    private val onAnalytics: (SysaTecAnalytics) -> Unit
) : () -> Unit {

    override fun invoke() {

        // Sent before the branch, so the agreement screen gets OnCancelFlow(false) on every path,
        // including the GoBack one.
        onEvent(ElectronicAccessAgreementScreenEvent.OnCancelFlow(false))

        if (authenticationType == AuthenticationType.NormalLogin) {
            onEvent(ElectronicAccessAgreementScreenEvent.OnCancel)
        } else {
            onGoBack(SysaTecEvent.GoBack)
        }

        onAnalytics(
            SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM
        )
    }
}
