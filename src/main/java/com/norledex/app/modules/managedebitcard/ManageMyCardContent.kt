package com.norledex.app.modules.managedebitcard

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.app.modules.managedebitcard.ui.navigation.SetupNavGraph
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.ErrorPopupDialog
import com.norledex.faq.ui.utils.WindowSize

/**
 * Themed content of the manage card menu: the error dialog for pending problems and the
 * navigation graph, opened at the route the activity chose from its intent.
 */
class ManageMyCardContent(
    private val activity: ManageMyCardMenuActivity,
    private val windowSize: WindowSize,
    private val startDestination: String,
    private val uiState: State<ManageCardViewModel.UiState>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val viewModel = activity.viewModel
        // Shows pending problems in an error dialog
        uiState.value.problems?.let { problems ->
            ErrorPopupDialog(problems) { viewModel.consumeProblems() }
        }

        // The activity keeps the controller so that leaving the restricted flow can return to the hub
        val navController = rememberNavController()
        activity.navController = navController

        SetupNavGraph(
            uiState = uiState.value,
            viewModel = viewModel,
            replaceCardViewModel = activity.replaceCardViewModel,
            navController = navController,
            messageCenterCount = activity.messageCenterCount,
            loadMessageCenter = { activity.startMessageCenter() },
            loadChatBot = { activity.loadChatBot(it) },
            isEnabled = activity.messageCentreEnabled,
            windowSize = windowSize,
            openDialer = { phone ->
                // The dial intent only opens the dialer with the number filled in; the user still
                // has to place the call.
                activity.startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$phone") })
            },
            launchWebView = { accountId, cardNumber, isChoosePin ->
                activity.launchChoosePin(accountId, cardNumber, isChoosePin)
            },
            liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
            chatBotEvent = ChatBotState(
                activity.chatActiveState.value,
                isChatBotEnabled,
                activity.sessionInfo.isChatAnimationTimeoutComplete()
            ),
            startDestination = startDestination,
            navigateBackFromRestrictedFlow = { activity.navigateBackFromRestrictedFlow() },
            onForceSignOut = { activity.performLogout() },
            disableDrawer = { activity.drawerController?.disable() },
            overrideBackNav = activity.smartSearchUseCase() to { activity.launchSmartSearch() },
            reportLostOrStolenClicked = ManageCardMenuAction(activity, uiState, 0),
            lockCreditCardClicked = ManageCardMenuAction(activity, uiState, 1),
            unlockCreditCardClicked = ManageCardMenuAction(activity, uiState, 2),
            topBarNavigationButton = {
                IconButton(
                    onClick = {
                        // With the lower navigation bar the button leaves the screen, otherwise it
                        // opens the drawer
                        if (activity.lowerNavigationBarUseCase()) {
                            // When this activity is the only one in its task, finishing would
                            // leave nothing behind, so the accounts screen is launched first.
                            if (activity.isTaskRoot) {
                                activity.navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                            }
                            activity.finish()
                        } else {
                            // Does nothing while the drawer controller is null.
                            activity.drawerController?.togglePanel()
                        }
                    }
                ) {
                    Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                }
            },
            manageMyCardLogger = { appBoyTag -> activity.appBoyLogger.logCustomAppBoyEvent(appBoyTag) }
        )
    }
}
