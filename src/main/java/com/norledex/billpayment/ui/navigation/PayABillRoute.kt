/*
 * Builds the standard pay-a-bill destination, whose window size, flags and callbacks all come from
 * the caller. Its invoke operator obtains a Hilt-provided BillPaymentViewModel and passes it, with
 * the stored values, to SetupPayABillScreen. Two of the screen's actions are chosen from
 * constructor flags. Submit goes to onSubmit or to onAmountChanged(true), depending on isPrimary.
 * Cancel goes to onCancel or pops the back stack, depending on isScheduled.
 */
package com.norledex.billpayment.ui.navigation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

 /**
  * payeeId is nullable here, yet invoke requires it, so the route must be built with a non-null
  * payeeId before it is composed.
  */
 class PayABillRoute(
     private val navController: NavHostController,
     private val notificationCounter: MessageNotificationCounter,
     private val onNavigateBack: () -> Unit,
     private val onAccountSelected: (String) -> Unit,
     private val isEnabled: Boolean,
     private val isReadOnly: Boolean,
     private val onPayBill: () -> Unit,
     private val onAddPayee: () -> Unit,
     private val isPrimary: Boolean,
     private val onSubmit: () -> Unit,
     private val onAmountChanged: (Boolean) -> Unit,
     private val windowSize: WindowSize,
     private val isExpanded: Boolean,
     private val isScheduled: Boolean,
     private val onCancel: () -> Unit,
     private val bannerData: LiveData<BillPaymentBannerData>,
     private val chatBotState: ChatBotState,
     private val arguments: Bundle?,
     private val payeeId: String?,
     private val payeePair: Pair<String, String>,
     private val onConfirm: (String, String) -> Unit,
     private val onError: (String) -> Unit,
) {
    /**
     * The lambdas below are created on each composition and capture the constructor values, so
     * their branches stay fixed for the life of this route object.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Resolved from the current ViewModelStoreOwner, so recompositions reuse one instance.
        val viewModel: BillPaymentViewModel = hiltViewModel()

        // Example: with isPrimary true, submit calls onSubmit; with false, it calls
        // onAmountChanged(true). With isScheduled true, cancel calls onCancel; with false, it pops
        // the top back stack entry. payeeId!! throws NullPointerException when payeeId is null, so
        // composing with a null id fails here.
        SetupPayABillScreen(
            navController = navController,
            notificationCounter = notificationCounter,
            onNavigateBack = { onNavigateBack() },
            onAccountSelected = onAccountSelected,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onPayBill = onPayBill,
            onAddPayee = { onAddPayee() },
            viewModel = viewModel,
            onSubmit = { if (isPrimary) onSubmit() else onAmountChanged(true) },
            windowSize = windowSize,
            isExpanded = isExpanded,
            isScheduled = isScheduled,
            onCancel = { if (isScheduled) onCancel() else navController.popBackStack() },
            bannerData = bannerData,
            chatBotState = chatBotState,
            arguments = arguments,
            payeeId = payeeId!!,
            payeePair = payeePair,
            onConfirm = onConfirm,
            onError = onError,
        )
    }
}
