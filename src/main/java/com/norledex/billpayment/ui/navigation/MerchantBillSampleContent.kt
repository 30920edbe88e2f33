/*
 * Composes the merchant bill sample screen for its navigation destination. It takes the
 * AddPayeeViewModel from the search payee back stack entry rather than from its own entry, so that
 * entry's view model serves this screen too. The payee selection callback is wrapped once in a
 * CallbackBinder before being passed, positionally, to MerchantBillSampleScreen with the remaining
 * constructor values.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.CallbackBinder
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.addpayee.MerchantBillSampleScreen
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.models.ContextualInsightsWidgetState

class MerchantBillSampleContent(
    private val notificationCounter: MessageNotificationCounter,
    private val onBack: () -> Unit,
    private val onNavigate: (BillPaymentLandingMenuItem) -> Unit,
    private val showDetails: Boolean,
    private val onPayeeSelected: (String?) -> Unit,
    private val liveData: LiveData<ChatBotSetupState?>,
    private val chatBotState: ChatBotState?,
    private val payeePair: Pair<String, String>?,
    private val onContentAction: (String, ContextualInsightsWidgetState?) -> Unit,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The view model is shared with the search payee screen's back stack entry.
        val parentRoute = remember(backStackEntry) {
            // Keyed on backStackEntry, so the lookup reruns only for a new entry.
            // getBackStackEntry throws when the search payee route is not on the back stack, so
            // this screen has to be reached with that route still below it.
            navController.getBackStackEntry(BillPaymentScreensRoutes.SearchPayeeScreen.route)
        }
        // With parentRoute as the owner, the view model lives as long as the search payee entry,
        // not as long as this destination.
        val viewModel: AddPayeeViewModel = hiltViewModel(parentRoute)
        val onPayeeSelectedAction = remember(onPayeeSelected) {
            // Remembered with onPayeeSelected as the key, so the screen gets a stable callback
            // object across recompositions until a different callback is supplied.
            CallbackBinder(onPayeeSelected, 17)
        }
        // Arguments are positional. The wrapped callback takes the raw onPayeeSelected's place,
        // and viewModel sits between it and liveData.
        MerchantBillSampleScreen(
            notificationCounter,
            onBack,
            onNavigate,
            showDetails,
            onPayeeSelectedAction,
            viewModel,
            liveData,
            chatBotState,
            payeePair,
            onContentAction,
        )
    }
}
