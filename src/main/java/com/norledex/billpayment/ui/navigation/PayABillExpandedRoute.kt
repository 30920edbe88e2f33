/*
 * Builds the pay-a-bill destination for the expanded layout. It hands a Hilt-provided
 * BillPaymentViewModel and its stored values to SetupPayABillScreen, but it pins the window size
 * to WindowSize.Expanded instead of taking one from the caller. Submitting always calls
 * onAmountChanged(true). Cancelling either calls onCancel or pops the back stack, depending on
 * isExpanded.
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
  * The constructor takes no window size and no submit callback; the screen's submit action is
  * served by onAmountChanged alone.
  */
 class PayABillExpandedRoute(
     private val navController: NavHostController,
     private val notificationCounter: MessageNotificationCounter,
     private val onLandingAction: () -> Unit,
     private val onAccountSelected: (String) -> Unit,
     private val isEnabled: Boolean,
     private val isReadOnly:Boolean,
     private val onPayBill: () -> Unit,
     private val onAddPayee: () -> Unit,
     private val onAmountChanged: (Boolean) -> Unit,
     private val isScheduled: Boolean,
     private val isExpanded: Boolean,
     private val onCancel: () -> Unit,
     private val bannerData: LiveData<BillPaymentBannerData>,
     private val chatBotState: ChatBotState,
     private val arguments: Bundle?,
     private val payeePair: Pair<String, String>,
     private val onConfirm: (String, String) -> Unit,
     private val onError: (String) -> Unit,
) {
    /**
     * Called with the back stack entry being composed; onLandingAction is given to the screen as
     * its back navigation.
     */
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Resolved from the current ViewModelStoreOwner, so it survives recomposition of this
        // destination.
        val viewModel: BillPaymentViewModel = hiltViewModel()
        // Example: with isExpanded true, cancel runs onCancel and the back stack is left alone;
        // with false, navController.popBackStack() removes the top entry and returns to the
        // previous destination.
        SetupPayABillScreen(
            navController = navController,
            notificationCounter = notificationCounter,
            onNavigateBack = { onLandingAction() },
            onAccountSelected = onAccountSelected,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onPayBill = onPayBill,
            onAddPayee = { onAddPayee() },
            viewModel = viewModel,
            onSubmit = { onAmountChanged(true) },
            windowSize = WindowSize.Expanded,
            isExpanded = isScheduled,
            isScheduled = isExpanded,
            onCancel = { if (isExpanded) onCancel() else navController.popBackStack() },
            bannerData = bannerData,
            chatBotState = chatBotState,
            arguments = arguments,
            payeePair = payeePair,
            onConfirm = onConfirm,
            onError = onError,

            )
    }
}
