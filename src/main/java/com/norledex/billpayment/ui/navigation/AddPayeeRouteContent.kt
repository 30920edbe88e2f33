/*
 * Hosts the add payee screen and wires it to an AddPayeeViewModel scoped to the SearchPayeeScreen
 * back stack entry, so both destinations share one view model instance. Every other parameter is
 * forwarded to AddPayeeScreenView unchanged, except that the payee-selected callback is turned
 * into a no-argument lambda.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.BillPaymentScreensRoutes
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

@Composable
fun AddPayeeRouteContent(
    navController: NavHostController,
    isCibc: Boolean,
    messageCounter: MessageNotificationCounter,
    onReviewDisclaimerClick: () -> Unit,
    onAddPayeeContent: (String) -> Unit,
    hasAutoPay: Boolean,
    onAddPayeeClick: () -> Unit,
    onPayeeSelected: (Boolean) -> Unit,
    liveChatSessionEvent: LiveData<LiveChatStateDetails>,
    chatBotState: ChatBotState,
    smartSearchWithAction: Pair<Boolean, () -> Unit>,
    deeplinkToAddPayeeDetails : String?,
    onDeeplinkAddPayeesSuccess : (String, String) -> Unit,
    backStackEntry: NavBackStackEntry
) {
    // Scoping to the search entry lets state entered on the search screen carry over to this
    // screen.
    val viewModel: AddPayeeViewModel = hiltViewModel(
        remember(backStackEntry) {
            // getBackStackEntry throws IllegalArgumentException if the route is not on the back
            // stack, so this destination needs SearchPayeeScreen beneath it. Keying remember on
            // backStackEntry runs the lookup once per entry rather than on every recomposition.
            navController.getBackStackEntry(BillPaymentScreensRoutes.SearchPayeeScreen.route)
        }
    )
    AddPayeeScreenView(
        navController = navController,
        isCibc = isCibc,
        messageCounter = messageCounter,
        onReviewDisclaimerClick = onReviewDisclaimerClick,
        onAddPayeeContent = onAddPayeeContent,
        hasAutoPay = hasAutoPay,
        onAddPayeeClick = onAddPayeeClick,
        onPayeeSelected = remember(onPayeeSelected) { { onPayeeSelected(true) } },
        liveChatSessionEvent = liveChatSessionEvent,
        chatBotState = chatBotState,
        smartSearchWithAction = smartSearchWithAction,
        deeplinkToAddPayeeDetails = deeplinkToAddPayeeDetails,
        onDeeplinkAddPayeesSuccess = onDeeplinkAddPayeesSuccess,
        viewModel = viewModel
    )
}
