/*
 * Wraps one of four UI actions in a no-argument callback, picked by kind. Kind 0 scrolls a
 * ScrollState to the bottom in a new coroutine. Kind 1 passes an Account to a callback. Kind 2
 * records "no" on the cash advance bottom sheet and sets a flag to false. Any other kind passes
 * the current step to a callback.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norledex.ebanking.models.Account
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActionCallback(
    val kind: Int,
    val target: Any,
    val argument: Any
) : () -> Unit {
    override fun invoke() {
        // The casts throw ClassCastException unless target and argument match the kind. Values
        // such as 3 or -1 take the else branch.
        when (kind) {
            0 -> (target as CoroutineScope).launch {
                scrollToBottom(argument as ScrollState)
            }
            1 -> {
                (target as (Account) -> Unit).invoke(argument as Account)
            }
            2 -> {
                (target as TransferFundsAnalyticsTracking).trackTransferFundsCashAdvanceBottomSheetAction(
                    "no"
                )
                (argument as MutableState<Boolean>).value = false
            }
            else -> (target as (TransferFundsSteps) -> Unit).invoke(
                ((argument as State<*>).value as TransferFundsUiState.TransferFunds).currentStep
            )
        }
    }
}
