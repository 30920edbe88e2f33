/*
 * Builds the navigation destination for the manage-payees screen from values supplied at
 * construction. Its invoke operator is called with a back stack entry. It fetches a Hilt-provided
 * ManagePayeesViewModel and hands it to SetupManagePayeesScreenView, together with the stored
 * navigation controller, flags, callbacks and payee list LiveData.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel
import com.norledex.billpayment.ui.views.screens.managepayee.SetupManagePayeesScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.utils.WindowSize

 /**
  * isEditable and isLoading are plain booleans captured once, so the screen sees their
  * construction-time values until a new route is created.
  */
 class ManagePayeesRoute(
     private val navController: NavHostController,
     private val isEditable: Boolean,
     private val notificationCounter: MessageNotificationCounter,
     private val onAddPayee: () -> Unit,
     private val onPayeeSelected: (String) -> Unit,
     private val isLoading: Boolean,
     private val onDeletePayee: (Boolean) -> Unit,
     private val onBack: () -> Unit,
     private val windowSize: WindowSize,
     private val payeesData: LiveData<List<BillPaymentPayee>>,
     private val chatBotState: ChatBotState,
     private val payeePair: Pair<String, String>,
     private val onSearch: (String, String) -> Unit,
    ) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // Taken from the current ViewModelStoreOwner, so the same instance is returned for as long
        // as that owner lives.
        val viewModel: ManagePayeesViewModel = hiltViewModel()
        // Whatever the screen reports on delete is not forwarded: onDeletePayee always receives
        // true from this route.
        SetupManagePayeesScreenView(
            navController = navController,
            isEditable = isEditable,
            notificationCounter = notificationCounter,
            onAddPayee = onAddPayee,
            onPayeeSelected = onPayeeSelected,
            isLoading = isLoading,
            viewModel = viewModel,
            onDeletePayee = { onDeletePayee(true) },
            onBack = onBack,
            windowSize = windowSize,
            payeesData = payeesData,
            chatBotState = chatBotState,
            payeePair = payeePair,
            onSearch = onSearch,

        )
    }
}
