/*
 * Composes the edit payee screen for its navigation destination. It takes the
 * ManagePayeesViewModel from the manage payees back stack entry rather than from its own entry, so
 * any screen that asks that entry for the view model gets the same instance. The back callback is
 * wrapped once in a CallbackBinder, then handed to EditPayeeScreen together with the constructor's
 * values.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.CallbackBinder
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.managepayee.EditPayeeScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.models.ContextualInsightsWidgetState

class EditPayeeContent(
    private val isAnimatable: Boolean,
    private val notificationCounter: MessageNotificationCounter,
    private val onNavigate: (BillPaymentLandingMenuItem) -> Unit,
    private val onBack: (String?) -> Unit,
    private val liveData: LiveData<ChatBotSetupState?>,
    private val chatBotState: ChatBotState?,
    private val payeePair: Pair<String, String>?,
    private val onContentAction: (String, ContextualInsightsWidgetState?) -> Unit,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {

        // The view model is shared with the manage payees screen's back stack entry.
        val parentRoute = remember(backStackEntry) {
            // Keyed on backStackEntry, so the lookup reruns only when this destination gets a new
            // entry. getBackStackEntry throws if the manage payees route is not on the back stack,
            // so this screen can only be shown with that route below it.
            navController.getBackStackEntry(BillPaymentScreensRoutes.ManagePayeesScreen.route)
        }
        // Using parentRoute as the owner ties the view model's lifetime to the manage payees
        // entry, not to this one, so its state outlives leaving and re-entering this screen.
        val viewModel: ManagePayeesViewModel =
            hiltViewModel(parentRoute)

        val onBackAction = remember(onBack) {
            // Remembered with onBack as the key, so EditPayeeScreen receives the same wrapper
            // object on every recomposition until a different onBack arrives.
            CallbackBinder(onBack, 9)
        }

        // The constructor's onNavigate is delivered as onSave, and isAnimatable as showDetails.
        EditPayeeScreen(
            showDetails = isAnimatable,
            notificationCounter = notificationCounter,
            onSave = onNavigate,
            viewModel = viewModel,
            onBack = onBackAction,
            liveData = liveData,
            chatBotState = chatBotState,
            payeePair = payeePair,
            onContentAction = onContentAction,
        )
    }
}
