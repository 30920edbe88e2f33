/*
 * Hosts the add-payee flow inside a dialog for tablet layouts. It resolves an AddPayeeViewModel
 * from the ambient ViewModelStoreOwner, collects its search, account and add-payee state flows,
 * and creates a fresh navigation controller and a local open-dialog flag. It passes all of these,
 * together with the caller's callbacks, to a content lambda built by DropdownMenuContentLambda.
 */
package com.norledex.billpayment.ui.views.screens.addpayee

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel

@Composable
fun AddPayeeDialogTabletView(
    isVisible: Boolean,
    onDismissDialog: () -> Unit,
    onPayeeSelected: ((payeeId: String) -> Unit)? = { }
) {
    // Initialize ViewModel
    val owner = LocalViewModelStoreOwner.current
    // With no owner present, this throws IllegalStateException with this message.
    checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Scoped to that owner, so composables using the same owner share this instance and its state.
    val blpViewModel = hiltViewModel<AddPayeeViewModel>(owner)
    val navController: NavHostController = rememberNavController()

    // Initialize state variables from the ViewModel
    val searchPayeeUiState = blpViewModel.searchPayeeUiState.collectAsState()
    val accountUiState = blpViewModel.accountUiState.collectAsState()
    val addPayeeUiState = blpViewModel.addPayeeUiState.collectAsState()
    val openDialog = remember { mutableStateOf(false) }

    // The dialog stays shown while composed, so onDismissDialog must make the caller stop
    // composing it.
    Dialog(
        onDismissRequest = onDismissDialog,
    ) {
        DropdownMenuContentLambda(isVisible, accountUiState, onPayeeSelected, blpViewModel, navController, searchPayeeUiState, onDismissDialog, addPayeeUiState, openDialog)()

    }
}


@Preview
@Composable
fun AddPayeeDialogTabletViewPreview() {
    AddPayeeDialogTabletView(isVisible = false, onDismissDialog = { }, onPayeeSelected = { })
}
