/*
 * Composes the payee search web view destination from the add-payee view model's account state and
 * constructor-supplied callbacks. Each time invoke runs it reads the account state, passes any
 * linkable card id outward, and gives SearchPayeeWebviewScreen a URL plus three handler objects
 * that remember keeps stable.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.NavigationEventAction
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper
import com.norledex.billpayment.ui.viewmodel.AddPayeeUiState
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.views.screens.addpayee.SearchPayeeWebviewScreen
import com.norledex.composeui.utils.WindowSize
import kotlinx.coroutines.CoroutineScope

/**
 * Nav graph destination body of the web view Search Payee screen. Reports a linkable credit card
 * from the account state and wires the back, merchant-selected and close actions, each
 * remembered against its inputs.
 */
internal class SearchPayeeWebviewContent(
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val windowSize: WindowSize,
    private val coroutineScope: CoroutineScope,
    private val onMerchantIdChanged: suspend () -> Unit,
    private val onCloseRequested: (String) -> Unit,
    private val onLinkedCardFound: (String) -> Unit,
    private val merchantIdState: MutableState<String>,
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(p1: NavBackStackEntry) {
        // Resolved through the current ViewModelStoreOwner, which in a NavHost is normally this
        // back stack entry.
        val addPayeeViewModel: AddPayeeViewModel = hiltViewModel()
        val ui by addPayeeViewModel.accountUiState.collectAsState()
        // Null when the state is not AccountState or holds no linkable card, so the effect below
        // then does nothing.
        val linkableCardId = (ui as? AddPayeeUiState.AccountState)?.linkableCreditCardId
        // Keyed on the id, so onLinkedCardFound runs once per new non-null id rather than on every
        // recomposition.
        LaunchedEffect(linkableCardId) { linkableCardId?.let(onLinkedCardFound) }
        // Unkeyed, so the URL is read once and kept while this destination stays composed.
        val url = remember { AppConfigHelper.getWebViewUrlBillPayeeSearch() }
        val actionLambda = remember(navController, onBack, windowSize) {
            BackNavigationAction(
                navController, onBack, windowSize, kind = 0
            )
        }
        // merchantIdState is not a key, so the handler keeps the state object it was first built
        // with.
        val merchantIdSelectedHandler = remember(coroutineScope, onMerchantIdChanged) {
            MerchantIdSelectedHandler(
                coroutineScope, merchantIdState, onMerchantIdChanged
            )
        }
        val onCloseRequestedAction = remember(onCloseRequested) {
            NavigationEventAction(onCloseRequested, kind = 15)
        }
        SearchPayeeWebviewScreen(
            url = url,
            onBack = actionLambda,
            onMerchantIdSelected = merchantIdSelectedHandler,
            onCloseWebviewRequested = onCloseRequestedAction,
        )
    }
}
