/*
 * Adapts the native payee search destination into a composable that takes the back stack entry. It
 * builds the view model and the merchant callback inside composition. Every other argument comes
 * from the constructor and passes through to SetupSearchScreenView unchanged.
 */
package com.norledex.billpayment.ui.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.navigation.NavigationEventAction
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel
import com.norledex.billpayment.ui.viewmodel.uievent.AddPayeeDetailUiEvent
import com.norledex.billpayment.ui.views.screens.addpayee.SetupSearchScreenView
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * Nav graph destination body of the native Search Payee screen: resolves the Hilt
 * [AddPayeeViewModel], wraps [onMerchantSelected] in a remembered action and hands
 * everything to [SetupSearchScreenView].
 */
internal class SearchPayeeScreenContent(
    private val navController: NavHostController,
    private val showBackArrow: Boolean,
    private val messageNotificationCounter: MessageNotificationCounter,
    private val onNavigateBack: () -> Unit,
    private val onSearchQueryChanged: (String) -> Unit,
    private val isCompactLayout: Boolean,
    private val onMerchantSelected: (String) -> Unit,
    private val onClose: () -> Unit,
    private val searchResults: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val accountPair: Pair<*, *>,
    private val onPayeeSelected: (Any?, Any?) -> Unit,
    private val onPayeeDetailEvent: (AddPayeeDetailUiEvent) -> Unit,
) : @Composable (NavBackStackEntry) -> Unit {
    /**
     * The back stack entry argument is never read; it only satisfies the destination's function
     * type.
     */
    @Composable
    override fun invoke(p1: NavBackStackEntry) {
        // Resolved during composition, so it is scoped to the current ViewModelStoreOwner, which
        // inside a nav graph destination is the back stack entry.
        val addPayeeViewModel: AddPayeeViewModel = hiltViewModel()
        // Keyed on the callback: while the same onMerchantSelected is passed in, recompositions
        // reuse one wrapper instance, and a new callback builds a new wrapper.
        val merchantSelectedAction = remember(onMerchantSelected) {
            NavigationEventAction(onMerchantSelected, kind = 14)
        }
        // The search view receives the remembered wrapper rather than the raw onMerchantSelected.
        SetupSearchScreenView(
            navController = navController,
            showBackArrow = showBackArrow,
            messageNotificationCounter = messageNotificationCounter,
            onNavigateBack = onNavigateBack,
            onSearchQueryChanged = onSearchQueryChanged,
            isCompactLayout = isCompactLayout,
            viewModel = addPayeeViewModel,
            onMerchantSelected = merchantSelectedAction,
            onClose = onClose,
            searchResults = searchResults,
            chatBotState = chatBotState,
            accountPair = accountPair,
            onPayeeSelected = onPayeeSelected,
            onPayeeDetailEvent = onPayeeDetailEvent,
        )
    }
}
