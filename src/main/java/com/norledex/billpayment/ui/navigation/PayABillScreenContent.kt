/*
 * Renders the pay-a-bill destination and chooses which BillPaymentViewModel to use from the
 * previous back stack entry. When that entry is the manage payees screen, it shares that entry's
 * view model. Otherwise it takes the default owner's view model and seeds it with any payee held
 * in selectedPayeeState. Constructor callbacks are wrapped in remembered lambdas, retry becomes a
 * PayABillNavigator, and all of it goes to SetupPayABillScreen. Each composition ends by clearing
 * selectedPayeeState, so a seeded payee is applied only on the composition that sees it.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.payabill.SetupPayABillScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

/**
 * Content of the pay-a-bill destination.
 */
internal class PayABillScreenContent(
    builder: NavGraphBuilder,
    private var navController: NavHostController,
    private var messageCounter: MessageNotificationCounter,
    private var onDismiss: () -> Unit,
    private var onPayeeSelected: ((Payee) -> Unit)?,
    private var showBanner: Boolean,
    private var showHeader: Boolean,
    private var onManagePayees: (() -> Unit)?,
    private var onAddPayee: () -> Unit,
    private var onPayeeEdit: (Any?) -> Unit,
    private var windowSize: WindowSize,
    private var isChatEnabled: Boolean,
    private var isLoading: Boolean,
    private var onRetry: () -> Unit,
    private var liveData: LiveData<*>,
    private var chatBotState: ChatBotState?,
    private var routeArg: String?,
    private var pairArg: Pair<*, *>,
    private var onAction: (Any?, Any?) -> Unit,
    private var onSelect: ((Any?) -> Unit)?,
    private var selectedPayeeState: MutableState<Payee?>
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        val parentEntry = remember(entry) {
            // Remembered per entry, so the previous-route check runs once for this entry, and a
            // missing or different previous route yields null.
            if (
                navController.previousBackStackEntry?.destination?.route ==
                BillPaymentScreensRoutes.ManagePayeesScreen.route
            ) {
                navController
                    .getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route)
            } else {
                null
            }
        }
        // shares the manage payees view model when opened from there, else uses the local owner
        val viewModel = parentEntry?.let { hiltViewModel<BillPaymentViewModel>(it) }
            ?: hiltViewModel<BillPaymentViewModel>()
        // Only the locally owned view model is seeded; the shared manage payees view model is not
        // touched here, although the state is still cleared below.
        if (parentEntry == null) {
            selectedPayeeState.value?.let {
                viewModel.setSelectedPayee(it)
            }
        }
        val dismiss = remember(onDismiss) { { onDismiss() } }
        val addPayee = remember(onAddPayee) { { onAddPayee() } }
        // Drops the screen's argument and always passes null to onPayeeEdit.
        val editPayee = remember(onPayeeEdit) { { onPayeeEdit(null) } }
        // Rebuilt when isLoading changes: with isLoading true the retry action calls onRetry, and
        // with false it navigates to the pay-a-bill screens route.
        val retry = remember(isLoading, onRetry, navController) {
            PayABillNavigator(isLoading, onRetry, navController)
        }
        // routeArg must be non-null by this point, because the !! on it throws
        // NullPointerException otherwise.
        SetupPayABillScreen(
            navController = navController,
            messageCounter = messageCounter,
            onDismiss = dismiss,
            onPayeeSelected = onPayeeSelected,
            showBanner = showBanner,
            showHeader = showHeader,
            onManagePayees = onManagePayees,
            onAddPayee = addPayee,
            viewModel = viewModel,
            onPayeeEdit = editPayee,
            windowSize = windowSize,
            isChatEnabled = isChatEnabled,
            isLoading = isLoading,
            onRetry = retry,
            liveData = liveData,
            chatBotState = chatBotState,
            lastNavControllerRoute = routeArg!!,
            quickPayState = pairArg,
            onAction = onAction,
            onSelect = onSelect
        )
        // reset the manually set selected payee
        selectedPayeeState.value = null
    }
}
