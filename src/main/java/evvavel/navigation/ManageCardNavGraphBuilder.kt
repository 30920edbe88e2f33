/*
 * Registers four Compose destinations for a card-management flow on a NavGraphBuilder: a hub, a
 * selected-card screen, a restricted-flow screen and a force-sign-out screen. Every value the
 * screens use is captured once, when the builder is constructed, and the same values are handed to
 * each destination. The selected-card and restricted screens move onward through remembered
 * NavigationAction objects that navigate by route. The hub and selected-card screens also get the
 * NavHostController itself. The class is a function of NavGraphBuilder, so it can be passed
 * wherever a graph-building lambda is expected.
 */
package evvavel.navigation

import androidx.compose.runtime.Composable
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
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.faq.ui.utils.WindowSize
import com.norledex.home.ui.ReplaceCardViewModel

/**
 * All dependencies are read-only fields. Each destination sees the uiState, windowSize and flags
 * given at construction. Reflecting different values needs a new builder instance.
 */
class ManageCardNavGraphBuilder(
    private val uiState: ManageCardViewModel.UiState,
    private val viewModel: ManageCardViewModel,
    private val navController: NavHostController,
    private val messageCenterCount: MessageNotificationCounter,
    private val loadMessageCenter: () -> Unit,
    private val loadChatBot: (Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val windowSize: WindowSize,
    private val liveChatEvent: LiveData<LiveChatStateDetails>,
    private val chatBotEvent: ChatBotState,
    private val overrideBackNav: Pair<Boolean, () -> Unit>?,
    private val topBarNavigationButton: @Composable () -> Unit,
    private val manageMyCardLogger: (String) -> Unit,
    private val replaceCardViewModel: ReplaceCardViewModel,
    private val openDialer: (String) -> Unit,
    private val launchWebView: (title: String, url: String, openInsideTheApp: Boolean) -> Unit,
    private val reportLostOrStolenClicked: () -> Unit,
    private val lockCreditCardClicked: () -> Unit,
    private val unlockCreditCardClicked: () -> Unit,
    private val navigateBackFromRestrictedFlow: () -> Unit,
    private val onForceSignOut: () -> Unit,
    private val disableDrawer: () -> Unit
) : (NavGraphBuilder) -> Unit {
    /**
     * Each composable call adds one destination keyed by its route. None is chosen as the start
     * destination here; that is left to whatever hosts this graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(
            route = ManageCardScreen.MMCHubScreen.route
        ) {
            // The same isEnabled flag is passed as isExpanded here but as isChatBotEnabled on the
            // selected-card screen. isShrunk is true for every window size except Compact.
            MMCHubScreen(
                uiState = uiState,
                viewModel = viewModel,
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isExpanded = isEnabled,
                isShrunk = windowSize != WindowSize.Compact,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                pair = overrideBackNav,
                topBarNavigationButton = topBarNavigationButton,
                manageMyCardLogger = manageMyCardLogger
            )
        }

        builder.composable(
            route = ManageCardScreen.ManageSelectedCardScreen.route
        ) {
            // remember keyed on navController keeps one NavigationAction across recompositions, so
            // the screen gets the same callback object each time. A different controller makes
            // remember build a new one.
            val onNavigateToRestricted = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageRestrictedFlowScreen.route)
            }
            // The selected-card and restricted screens both lead to force sign-out. Each
            // destination remembers its own action instance for that route.
            val onNavigateToMMLCForceSignOut = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageForceSignOutScreen.route)
            }
            // overrideBackNav is passed here as forceSignOutState, and the generic launchWebView
            // callback serves as the choose-PIN launcher.
            ManageSelectedCardScreen(
                uiState = uiState,
                viewModel = viewModel,
                replaceCardViewModel = replaceCardViewModel,
                navController = navController,
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                isChatBotEnabled = isEnabled,
                isExpandedDevice = windowSize != WindowSize.Compact,
                openDialer = openDialer,
                launchChoosePinWebView = launchWebView,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
                navigateToRestrictedFlow = onNavigateToRestricted,
                navigateToForceSignOut = onNavigateToMMLCForceSignOut,
                forceSignOutState = overrideBackNav,
                reportLostOrStolenClicked = reportLostOrStolenClicked,
                lockCreditCardClicked = lockCreditCardClicked,
                unlockCreditCardClicked = unlockCreditCardClicked,
                manageMyCardLogger = manageMyCardLogger
            )
        }
        // Reached from the selected-card screen by route. Going back uses the injected
        // navigateBackFromRestrictedFlow callback, not the controller.
        builder.composable(route = ManageCardScreen.ManageRestrictedFlowScreen.route) {
            val onNavigateToMMLCForceSignOut = remember(navController) {
                NavigationAction(navController, ManageCardScreen.ManageForceSignOutScreen.route)
            }
            // The login-card dialog flag follows window size: it is false only for Compact.
            ManageRestrictedFlowScreen(
                uiState = uiState,
                viewModel = viewModel,
                isLoginCardDialogShown = windowSize != WindowSize.Compact,
                navigateBackFromRestrictedFlow = navigateBackFromRestrictedFlow,
                navigateToForceSignOut = onNavigateToMMLCForceSignOut,
            )
        }

        // Terminal destination with no outgoing navigation; leaving depends entirely on
        // onForceSignOut.
        builder.composable(
            route = ManageCardScreen.ManageForceSignOutScreen.route
        ) {
            // isLocked is read from uiState when this destination composes, and it is passed
            // alongside the whole uiState.
            ManageForceSignOutScreen(
                uiState = uiState,
                isLocked = uiState.isLocked,
                onForceSignOut = onForceSignOut,
                disableDrawer = disableDrawer,
            )
        }
    }
}
