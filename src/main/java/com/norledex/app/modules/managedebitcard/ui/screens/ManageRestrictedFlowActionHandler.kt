/*
 * Packs three restricted-flow tap behaviours into one function object, selected by the mode
 * integer. The callbacks and values are stored untyped and cast back inside invoke to the types
 * each mode expects, so the arguments must match the mode. Only the secondary constructor fixes
 * the mode, to 2; modes 0 and 1 are built through the primary constructor.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.edesauthmobile.AuthenticationType
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.screens.carddetails.CardDetailsUserEvent

// The meaning of each callback and value depends on the mode the handler was created with.
internal class ManageRestrictedFlowActionHandler(
    private val isEnrolled: Boolean,
    private val onSuccess: Function<*>,
    private val state: Any?,
    private val onError: Function<*>,
    private val target: Any?,
    private val mode: Int
) : () -> Unit {

    /**
     * Builds the mode-2 visibility toggle: state is the visibility flag, and target holds the eye
     * icon resource id.
     */
    constructor(
        isEnrolled: Boolean,
        onSuccess: (Boolean) -> Unit,
        onError: () -> Unit,
        state: MutableState<Boolean>,
        target: MutableIntState
    ) : this(isEnrolled, onSuccess, state, onError, target, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (mode) {
            // Mode 0: state is the String key passed to onSuccess with "debit" as the card type;
            // target is the optional analytics tracker, logged after either branch.
            0 -> {
                if (isEnrolled) {
                    (onSuccess as (String, String, Boolean) -> Unit).invoke(state as String, "debit", false)
                } else {
                    (onError as () -> Unit).invoke()
                }
                val analytics = target as EvvaVelAnalyticsTracking?
                analytics?.evvaVelInteraction(
                    analytics.buildDebitInteractionString(
                        viewNonLogin = true,
                        tapEyeballOtpLogin = true
                    )
                )
            }
            // Mode 1: onSuccess takes SysaTecEvent, onError takes CardDetailsUserEvent, target is
            // the analytics callback.
            1 -> {
                // The cancel-overlay confirm event is sent through target after every mode-1
                // branch.
                val onEvent = onSuccess as (SysaTecEvent) -> Unit
                if (isEnrolled) {
                    onEvent.invoke(SysaTecEvent.GoBackFromCardDetailsToOnBoardingFlow)
                } else {
                    // When not enrolled, a normal login cancels the card details screen; any other
                    // or null authentication type just goes back.
                    if (state as AuthenticationType? == AuthenticationType.NormalLogin) {
                        (onError as (CardDetailsUserEvent) -> Unit).invoke(CardDetailsUserEvent.OnCancelClick)
                    } else {
                        onEvent.invoke(SysaTecEvent.GoBack)
                    }
                }
                (target as (SysaTecAnalytics) -> Unit).invoke(
                    SysaTecAnalytics.RegisterAnalytics.REGISTER_CANCEL_OVERLAY_CONFIRM
                )
            }
            else -> {
                // Mode 2: the flag is flipped before the icon and callback are set, so both see
                // the new value; for example, false becomes true, the show-password icon is stored
                // and onSuccess(true) runs. When not enrolled, only onError runs and nothing
                // changes.
                if (isEnrolled) {
                    val visibility = state as MutableState<Boolean>
                    visibility.value = !visibility.value
                    val eyeballResId = if (visibility.value) {
                        com.norledex.threeds.R.drawable.ic_show_password
                    } else {
                        com.norledex.threeds.R.drawable.ic_hide_password
                    }
                    (target as MutableIntState).intValue = eyeballResId
                    (onSuccess as (Boolean) -> Unit).invoke(visibility.value)
                } else {
                    (onError as () -> Unit).invoke()
                }
            }
        }
    }
}
