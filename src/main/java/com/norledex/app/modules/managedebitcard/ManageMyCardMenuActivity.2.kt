/*
 * Hosts the manage-my-card screens as Compose content and routes their UI events back to Android
 * actions. onCreate collects the view model's state and shows its problems in a dialog. It also
 * builds the navigation graph with callbacks for dialling, choosing a PIN, sign-out, chat, smart
 * search and the menu button. onResume reloads data on every return to the foreground and may
 * redirect to the support screen when the launch intent asks for a forced sign-out.
 */
package com.norledex.app.modules.managedebitcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.BankingRulesIntegration
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.app.modules.managedebitcard.ui.navigation.SetupNavGraph
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.ErrorPopupDialog
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.framework.controllers.drawer.DrawerController
import com.norledex.home.ui.ReplaceCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Intent extra key read in onResume; a missing extra counts as false, so a forced sign-out needs
 * the caller to set it to true.
 */
const val FORCE_SIGN_OUT =
    "FORCE_SIGN_OUT"

@AndroidEntryPoint
class ManageMyCardMenuActivity :
    ChatBotActivity(),
    ScopeNavHost,
    ScreenActivityHost,
    DrawerControllerHost {

    /**
     * Scoped to this activity, so the same instance outlives configuration changes and is shared
     * by every screen in the navigation graph.
     */
    private val viewModel: ManageCardViewModel by viewModels()

    @Inject
    lateinit var appBoyLogger: AppBoyLogger

    private val replaceCardViewModel: ReplaceCardViewModel by viewModels()

    override fun getEventBus(): AppEventBus? {
        return null
    }

    /**
     * Only used through safe calls, so disabling or toggling the drawer does nothing while this is
     * null.
     */
    private var drawerController: DrawerController? = null
    /**
     * Set during the first composition inside setContent; reading it before onCreate has composed
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController

    override var messageCentreEnabled: Boolean = false
    /**
     * Handed to the navigation graph so its screens show the message count.
     */
    private var messageCenterCount: MessageNotificationCounter = MessageNotificationCounter()
    override var trackingPageName = ""

    override val toolbarTitle: String
        get() = getString(R.string.smart_actions_reports_title)

    override val screenContext: ScreenContext?
        get() = ScreenContext.ScreenContextManageMyCard

    /**
     * Pairs the key "managePin" with a success banner for a completed PIN change.
     */
    override val scopedBannerMessage: ScopedData<BannerMessage>
        get() = ScopedData.Action(
            "managePin",
            BannerMessage(R.string.bannermessage_choose_your_pin_will_change_completed, MessageType.SUCCESS)
        )

    /**
     * Fetched again from BANKING on every access rather than cached, so each read sees the current
     * session.
     */
    val sessionInfo: SessionInfo
        get() = BANKING.getSessionInfo()

    private val customerRulesIntegration: BankingRulesIntegration
        get() = BANKING.getRules()

    /**
     * A new use case is built on every access.
     */
    val smartSearchUseCase: SmartSearchUseCase
        get() = SmartSearchUseCase()

    private val useCase: RosEligibilityUseCase
        get() = RosEligibilityUseCase()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val windowSize = createWindowSize(this)
            // The first screen shown depends on the journey entry point recorded in the analytics
            // metadata, so the same activity can open at different screens.
            val startDestination = BANKING.analyticsMetaData.journeyEntryPoint.analyticsRouteName
            // Collection pauses when the lifecycle drops below STARTED, so state changes in the
            // background recompose only after returning.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            CibcTheme {
                // Shows pending problems in an error dialog
                uiState.value.problems?.let { problems ->
                    ErrorPopupDialog(
                        problems = problems,
                        onDismiss = { viewModel.consumeProblems() }
                    )
                }

                // Navigation controller
                navController = rememberNavController()

                // Setting up the navigation graph
                SetupNavGraph(
                    uiState = uiState.value,
                    viewModel = viewModel,
                    replaceCardViewModel = replaceCardViewModel,
                    navController = navController,
                    messageCenterCount = messageCenterCount,
                    onMessageCenterClick = { startMessageCenter() },
                    onLoadChatBot = { loadChatBot(true) },
                    messageCentreEnabled = messageCentreEnabled,
                    windowSize = windowSize,
                    onDialPhone = { phone ->
                        val phoneIntent = Intent(Intent.ACTION_DIAL).apply {
                            // ACTION_DIAL with a tel: URI only pre-fills the dialer; the user
                            // still places the call, so no call permission is needed.
                            data = Uri.parse("tel:$phone")
                        }
                        startActivity(phoneIntent)
                    },
                    onPinActionClick = { accountId, accountType, hasTwoFactorAuth ->
                        launchChoosePin(accountId, accountType, hasTwoFactorAuth)
                    },
                    liveChatSessionEvent = ChatStateLogicManager.liveChatSessionEvent,
                    chatBotState = ChatBotState(
                        isLiveChatEnabled = chatActiveState.value,
                        isChatBotEnabled = isChatBotEnabled(),
                        isChatAnimationTimeoutComplete = sessionInfo.isChatAnimationTimeoutComplete()
                    ),
                    startDestination = startDestination,
                    navigateBackFromRestrictedFlow = { navigateBackFromRestrictedFlow() },
                    performLogout = { performLogout() },
                    disableDrawer = { drawerController?.disable() },
                    smartSearchEnabledAndOnClick = smartSearchUseCase.invoke() to { launchSmartSearch() },
                    onMenuItemClicked = { onScreenAction(viewModel, uiState.value) },
                    onContinueButtonClicked = {
                        navigateToScreen(TileActionType.APP_SETTINGS.screenDestinationRouteName)
                    },
                    launchSmartSearch = { launchSmartSearch() },
                    onMoreInfoClicked = {
                        IconButton(
                            onClick = {
                                // With the lower navigation bar the button leaves the screen, otherwise it opens the drawer
                                if (lowerNavigationBarUseCase.invoke()) {
                                    // When this activity is the only one in its task, the accounts
                                    // screen is launched first so that finishing does not close
                                    // the app.
                                    if (isTaskRoot) {
                                        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                                    }
                                    finish()
                                } else {
                                    // Without the lower navigation bar the menu button opens or
                                    // closes the drawer instead of leaving the screen.
                                    drawerController?.togglePanel()
                                }
                            }
                        ) {
                            Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                        }
                    },
                    appBoyLogger = { appBoyTag ->
                        appBoyLogger.logCustomAppBoyEvent(appBoyTag)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns, so changes made in other screens, such as a new
        // PIN, show up.
        viewModel.loadData()

        // The rollout check runs only for fully authenticated sessions because && stops at the
        // first false.
        if (sessionInfo.isFullyAuthenticated && useCase(FEATURE_SIGN_OUT, sessionInfo.accounts.userRolloutServices)) {
            if (intent.getBooleanExtra(FORCE_SIGN_OUT, false)) {
                // The feature is marked as accessed before the redirect, since the redirect
                // replaces this activity.
                customerRulesIntegration.onFeatureHasBeenAccessed(FEATURE_SIGN_OUT)
                redirectToEasyPhoneSupport()
            }
        }
    }

    private fun redirectToEasyPhoneSupport() {
        // The lambda adds an extra to the intent that starts the support screen, which tells it
        // sign-out is available.
        resetToLauncherActivity(SupportRedirectionActivity::class.java, startNew = true) {
            putExtra(SupportRedirectionActivity.SIGN_OUT_available, true)
        }
    }

    /**
     * Loyalty messages are ignored on this screen.
     */
    override fun updateLoyaltyVisibilityWithFreeText(message: String) = Unit

    fun performLogout() {
        // The analytics event is sent before sign-out starts, while the session still exists.
        sendCustomAppBoyEvent("Menu - Sign Out")
        BANKING.signOutManager.signOut()
    }

    private fun navigateBackFromRestrictedFlow() {
        // Leaving a restricted flow just closes this activity and returns to whatever lies beneath
        // it.
        finish()
    }

    override fun getDrawerController(): DrawerController? = drawerController

    private fun launchChoosePin(
        productArrangementId: String,
        accountNumber: String,
        hasTwoFactorAuth: Boolean
    ) {
        // ChoosePinActivity.putExtras takes the account number before the product arrangement id,
        // the reverse of this method's parameter order.
        val intent = Intent(this, ChoosePinActivity::class.java)
        intent.putExtras(
            ChoosePinActivity.putExtras(
                Job.PIN_CHANGE,
                accountNumber,
                productArrangementId,
                hasTwoFactorAuth
            )
        )
        startActivity(intent)
    }

}
