package evvavel.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.app.modules.managedebitcard.ui.screens.ManageForceSignOutScreen
import com.norledex.app.modules.managedebitcard.ui.screens.ManageRestrictedFlowScreen
import com.norledex.app.modules.managedebitcard.ui.screens.ManageSelectedCardScreen
import com.norledex.app.modules.managedebitcard.ui.screens.MMCHubScreen
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.home.ui.ReplaceCardViewModel

/**
 * Builds the manage-card navigation graph; an instance is passed where a NavGraphBuilder extension
 * lambda is expected, so invoking it registers all four destinations.
 */
class ManageCardNavGraphBuilder(
    private val uiState: ManageCardViewModel.UiState,
    private val viewModel: ManageCardViewModel,
    private val navController: NavHostController,
    private val notificationCounter: MessageNotificationCounter,
    private val onBackClick: () -> Unit,

    private val onNavigate: (targetRoute: String) -> Unit,
    private val isDarkMode: Boolean,
    private val windowSize: WindowSize,
    private val liveData: LiveData<*>,
    private val chatBotState: ChatBotState,
    private val viewNavigationListener: Pair<*, *>,
    private val updateUiState: (
        field: String,
        value: Any?
    ) -> Unit,
    private val onEvent: (Any?) -> Unit,
    private val replaceCardViewModel: ReplaceCardViewModel,
    private val onCardSelect: (card: Any?) -> Unit,
    private val replaceCardListComposable: (
        hubUiState: Any?,
        eventHandler: Any?,
        themeConfigProvider: Any?
    ) -> Unit,
    private val onCancelClick: () -> Unit,
    private val onConfirmAction: () -> Unit,
    private val onRestrictedSuccessBack: () -> Unit,
    private val onCompleteBack: () -> Unit,
    private val onSignOutComplete: () -> Unit,
    private val onSignOutDismiss: () -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Every destination reads the same constructor values, so screens see the uiState captured
     * when this builder was created, not a fresh copy per entry.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Hub screen; any windowSize other than Compact is treated as an expanded device.
        builder.composable(
            route = ManageCardScreen.MMCHubScreen.route
        ) {
            MMCHubScreen(
                uiState = uiState,
                viewModel = viewModel,
                navController = navController,
                notificationCounter = notificationCounter,
                onBackClick = onBackClick,
                onNavigate = onNavigate,
                isDarkMode = isDarkMode,
                isExpandedDevice = windowSize != WindowSize.Compact,
                liveData = liveData,
                chatBotState = chatBotState,
                viewNavigationListener = viewNavigationListener,
                updateUiState = updateUiState,
                onEvent = onEvent
            )
        }

        builder.composable(
            route = ManageCardScreen.ManageSelectedCardScreen.route
        ) {
            // Keyed on navController so the same action instance survives recomposition and is
            // rebuilt only if the controller changes.
            val onNavigateToRestricted = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageRestrictedFlowScreen.route)
            }
            // Declared separately from the restricted-flow one so each screen gets its own stable
            // action for the force-sign-out route.
            val onNavigateToMMLCForceSignOut = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageForceSignOutScreen.route)
            }
            ManageSelectedCardScreen(
                uiState = uiState,
                viewModel = viewModel,
                replaceCardViewModel = replaceCardViewModel,
                navController = navController,
                notificationCounter = notificationCounter,
                onBackClick = onBackClick,
                onNavigate = onNavigate,
                isDarkMode = isDarkMode,
                isExpandedDevice = windowSize != WindowSize.Compact,
                onCardSelect = onCardSelect,
                replaceCardListComposable = replaceCardListComposable,
                liveData = liveData,
                chatBotState = chatBotState,
                onNavigateToRestricted = onNavigateToRestricted,
                onNavigateToMMLCForceSignOut = onNavigateToMMLCForceSignOut,
                viewNavigationListener = viewNavigationListener,
                onCancelClick = onCancelClick,
                onConfirmAction = onConfirmAction,
                onRestrictedSuccessBack = onRestrictedSuccessBack,
                onEvent = onEvent,
            )
        }
        // Reached only through onNavigateToRestricted from the selected-card screen within this
        // graph.
        builder.composable(route = ManageCardScreen.ManageRestrictedFlowScreen.route) {
            // Remembered per destination entry, so this instance is distinct from the one created
            // on the selected-card screen.
            val onNavigateToMMLCForceSignOut = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageForceSignOutScreen.route)
            }
            ManageRestrictedFlowScreen(
                uiState = uiState,
                viewModel = viewModel,
                isExpandedDevice = windowSize != WindowSize.Compact,
                onCompleteBack = onCompleteBack,
                onNavigateToMMLCForceSignOut = onNavigateToMMLCForceSignOut,
            )
        }

        // Terminal destination with no outgoing navigation; leaving depends entirely on
        // onSignOutComplete and onSignOutDismiss.
        builder.composable(
            route = ManageCardScreen.ManageForceSignOutScreen.route
        ) {
            ManageForceSignOutScreen(
                uiState = uiState,
                isExpandedDevice = windowSize != WindowSize.Compact,
                onSignOutComplete = onSignOutComplete,
                onSignOutDismiss = onSignOutDismiss,
            )
        }
    }
}
