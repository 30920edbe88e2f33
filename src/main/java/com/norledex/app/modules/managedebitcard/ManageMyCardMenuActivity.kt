/*
 * Hosts the manage-my-card Compose screen and receives the callbacks from the account request
 * helpers. onCreate picks the starting route from intent extras and collects replace-card events
 * while the activity is started. onSetupServiceLayer registers the request helpers and builds the
 * view providers that the handle* callbacks use. Locking a card sets its status to BLOCKED before
 * the request is sent and keeps an undo lambda in lockStatusRestore; the details-update callbacks
 * then either keep the change or roll it back. A lost or stolen card replacement resets the cached
 * accounts, refetches them, and then hides the replacement views and shows a confirmation.
 */
package com.norledex.app.modules.managedebitcard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.extensions.hasFeature
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.ChangePinArgs
import com.norledex.app.home.AlertDismissListener
import com.norledex.app.modules.accounts.LockUnlockCardViewProvider
import com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity
import com.norledex.app.modules.accounts.listeners.LockUnlockCardViewProviderListener
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel
import com.norledex.app.modules.accounts.replaceloststolencard.tools.ReplaceLostStolenCardViewProvider
import com.norledex.app.modules.accounts.tools.CardManagementHelper
import com.norledex.app.modules.managedebitcard.analytics.EvvaVelAnalyticsTracking
import com.norledex.app.modules.managedebitcard.ui.screens.ManageCardScreen
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.helpers.AccountsRequestHelper
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.AccountQuickDetails
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.framework.services.tasks.Request
import com.norledex.framework.tools.BasePanelStateManipulator
import com.norledex.home.ui.ReplaceCardViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManageMyCardMenuActivity : Hilt_ManageMyCardMenuActivity(), AccountsRequestHelper.Callback,
    AccountsRequestHelper.ReplaceLostStolenCardCallback,
    AccountsRequestHelper.ReplaceLostStolenCardFetchAccountsCallback,
    LockUnlockCardViewProviderListener, AccountDetailsRequestHelper.UpdateAccountDetailsCallback {

    private var cardManagementHelper: CardManagementHelper? = null
    private lateinit var replaceLostStolenCardViewModel: ReplaceLostStolenCardViewModel
    private var replaceLostStolenCardViewProvider: ReplaceLostStolenCardViewProvider? = null
    @JvmField
    var lockUnlockCardViewProvider: LockUnlockCardViewProvider? = null
    private var basePanelStateManipulator: BasePanelStateManipulator? = null
    /**
     * Undo action for the local lock change. onLockCard sets it, the success handler clears it,
     * and the failure handler runs it and then clears it.
     */
    private var lockStatusRestore: (() -> Unit)? = null

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase
    /**
     * Not injected. It must be assigned before navigateBackFromRestrictedFlow reaches its last
     * line, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase
    /**
     * Evaluated once, when the activity is constructed. It is true only when the feature flag is
     * on and the customer is not a small business.
     */
    internal val messageCentreEnabled: Boolean =
        hasFeature("MessageCentre") && !BANKING.getRules().customerRules.isSmallBusiness
    /**
     * Takes a snapshot of the chat session's state at construction. After that it is Compose state
     * that holders can update.
     */
    val chatActiveState: MutableState<Boolean> =
        mutableStateOf(chatBotSession.isChatActive())
    val viewModel: ManageCardViewModel by viewModels()
    internal val replaceCardViewModel: ReplaceCardViewModel by viewModels()
    private val analyticsTracking = EvvaVelAnalyticsTracking()
    internal val appBoyLogger: AppBoyLogger by appBoyLogger()

    /**
     * Looks up the helper on every access instead of caching it. This relies on the registration
     * done in onSetupServiceLayer.
     */
    val accountDetailsRequestHelper: AccountDetailsRequestHelper
        get() = getRequestHelpers().getHelper(AccountDetailsRequestHelper::class.java)

    val accountsRequestHelper: AccountsRequestHelper
        get() = getRequestHelpers().getHelper(AccountsRequestHelper::class.java)

    // Unread message count shown in the message centre badge
    internal val messageCenterCount: MessageNotificationCounter
        get() {
            // A missing or null session entry falls back to a default NotificationCounts, so the
            // getter never fails on an absent count.
            val counts = sessionInfo.getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT") as NotificationCounts?
                ?: NotificationCounts()
            val helper = MessageCentreHelper()
            // If the helper rejects the unread count, an empty default counter is returned, so no
            // count, label or content description reaches the badge.
            return if (helper.shouldShowNotificationCount(counts.unreadMessageCount)) {
                MessageNotificationCounter(
                    counts.unreadMessageCount,
                    helper.getFormattedUnreadCount(counts.unreadMessageCount),
                    helper.getUnreadCountContentDescription(this, counts.unreadMessageCount)
                )
            } else {
                MessageNotificationCounter()
            }
        }

    override fun hasDrawer(): Boolean = true

    override fun hasMessageCentre(): Boolean = true

    override fun hasActionBarBack(): Boolean {
        return false
    }

    override fun hasAuthenticationHelper(): Boolean {
        return true
    }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fields set here are nullable or lateinit, and later calls reach them through ?. so a
        // call made before setup does nothing.
        cardManagementHelper = CardManagementHelper()
        replaceLostStolenCardViewModel =
            ViewModelProvider(this)[ReplaceLostStolenCardViewModel::class.java]
        basePanelStateManipulator = BasePanelStateManipulator(supportFragmentManager)
        // Tracks the state only on first creation. A recreation passes a non-null bundle, so the
        // analytics event is not sent twice.
        if (savedInstanceState == null) {
            analyticsTracking.evvaVelState(
                "manage-my-card",
                "chose-card"
            )
        }
        // The flags are checked in priority order: restricted-from-home, then
        // restricted-from-accounts-security, then force sign-out, then the hub. For example, if
        // both the security flag and FORCE_SIGN_OUT are set, the restricted screen opens. If the
        // extras are absent, each comparison with true is false, so the hub opens.
        val initialRoute =
            if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_HOME") == true) {
                ManageCardScreen.ManageRestrictedFlowScreen.route
            } else {
                if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY") == true) {
                    ManageCardScreen.ManageRestrictedFlowScreen.route
                } else if (intent.extras?.getBoolean("FORCE_SIGN_OUT") == true) {
                    ManageCardScreen.ManageForceSignOutScreen.route
                } else {
                    ManageCardScreen.MMCHubScreen.route
                }
            }

        setContent {
            ManageCardMenuContent(this, initialRoute).invoke(currentComposer, 0)
        }

        // Collect replace card events while the activity is started
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and starts again
            // when it returns. Events are therefore not handled while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                replaceCardViewModel.eventFlow.collect(
                    ReplaceCardEventCollector(this@ManageMyCardMenuActivity)
                )
            }
        }
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem? {
        return SidePanelDrawerType.DEFAULT
    }

    /**
     * Registers the helpers that the getters and the callbacks below depend on. The view providers
     * are built here with this activity as their context.
     */
    override fun onSetupServiceLayer() {
        super.onSetupServiceLayer()

        getRequestHelpers().registerHelper(AccountsRequestHelper::class.java)
        replaceLostStolenCardViewProvider = ReplaceLostStolenCardViewProvider(this)
        lockUnlockCardViewProvider = LockUnlockCardViewProvider(this)
        getRequestHelpers().registerHelper(AccountDetailsRequestHelper::class.java)

    }
    /**
     * The lock change was kept, so the undo is discarded. The confirmation is picked from the
     * selected card's status in the UI state: "BLOCKED" shows the unlock dialog, and anything else
     * shows the lock dialog dated now. The card list is then refreshed.
     */
    override fun handleUpdateAccountDetailsSuccess() {
        lockStatusRestore = null
        val state = viewModel.uiState.value
        val selectedCard = state.selectedCard

        if (selectedCard?.card?.status == "BLOCKED") {
            lockUnlockCardViewProvider?.showUnlockConfirmation(
                AlertDismissListener(1)
            )
        } else {
            lockUnlockCardViewProvider?.showLockConfirmation(Date(), true, false)
        }
        viewModel.refreshCardsList()
    }

    override fun handleUpdateAccountDetailsFailure(request: Request<*>?) {
        // Restores the status that onLockCard captured, then clears the undo so it cannot run a
        // second time.
        lockStatusRestore?.invoke()
        lockStatusRestore = null
        handleDefaultError(request)
    }

    /**
     * Hides both the details panel and the verification panel, then calls invalidateOptionsMenu so
     * the menu is rebuilt for the new state.
     */
    private fun hideReplaceLostStolenCardViews() {
        replaceLostStolenCardViewModel.isReplaceLostStolenCardDetailsVisible = false
        replaceLostStolenCardViewModel.isReplaceLostStolenCardVerificationVisible = false
        invalidateOptionsMenu()
    }

    /**
     * Packs ChangePinArgs under "ARG_LAUNCH" along with the default drawer id, then starts the web
     * activity action. The isChoosePin flag is passed through unchanged.
     */
    internal fun launchChoosePin(accountId: String, cardNumber: String, isChoosePin: Boolean) {
        val bundle = Bundle()
        bundle.putSerializable("ARG_LAUNCH", ChangePinArgs(accountId, cardNumber, isChoosePin))
        bundle.putSerializable("drawer", SidePanelDrawerType.DEFAULT.id)
        navigateLauncherAction("com.norledex.mobi.android.WEB_ACTIVITY", bundle, 0)
    }

    /**
     * Coming from home, the activity finishes and opens the accounts screen. Coming from accounts
     * security, it only finishes, which returns to the previous screen. Otherwise it stays open
     * and navigates to the hub route.
     */
    internal fun navigateBackFromRestrictedFlow() {
        if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_HOME") == true) {
            finish()
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            return
        }
        if (intent.extras?.getBoolean("RESTRICTED_FLOW_FROM_ACCOUNTS_SECURITY") == true) {
            finish()
            return
        }
        navController.navigate(ManageCardScreen.MMCHubScreen.route)
    }

    override fun handleReplaceLostStolenCardSuccess(result: ReplaceLostStolenCardRequestResult) {
        // Records the replaced account, clears the cached accounts, and refetches them. The result
        // arrives in the ReplaceLostStolenCardFetchAccounts callbacks below.
        cardManagementHelper?.addReplaceLostStolenCardAccountId(result.accountId)
        AccountsManager.getInstance().reset()
        (getRequestHelpers().getHelper(AccountsRequestHelper::class.java)).fetchAccountsForReplaceLostStolenCard(result.accountId)
    }

    override fun handleReplaceLostStolenCardFailure(request: Request<*>?) {
        // Failure occurred - hide the views, reset the state and show the default error.
        hideReplaceLostStolenCardViews()
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
        handleDefaultError(request)
    }

    override fun handleReplaceLostStolenCardAddressOutOfDateFailure(accountId: String) {
        replaceLostStolenCardViewProvider?.showOutOfDateAddress()
    }

    override fun handleFetchLostStolenCardReplacementEvaluationsSuccess(accountId: String) {
        // Request code 1005 identifies this launch when the result comes back. The launch-from-CV
        // flag is cleared after the activity starts.
        startActivityForResult(
            ReplaceLostStolenCardActivity.createIntent(
                this,
                accountId
            ), 1005
        )
        replaceLostStolenCardViewModel.setIsLaunchFromCV(false)
    }

    /**
     * Callbacks that this screen does not act on are left empty.
     */
    override fun launchReplaceLostStolenCardLockedCardBanner() {}

    override fun handleFetchLostStolenCardReplacementEvaluationsFailure(request: Request<*>?) {
        handleDefaultError(request)
    }

    override fun onCancelLockVerification(accountId: String?) {}

    override fun onUnlockCard(isUnlockCardForReplaceDamagedCard: Boolean) {}

    override fun onLockCard(accountId: String?) {
        //get the account and updateAccount
        val acct = AccountsManager.getInstance().getAccount(accountId)
        // Captures the status before overwriting it, so that a failed update can restore it.
        val previousStatus = acct.details.creditCardStatus
        lockStatusRestore = { acct.details.creditCardStatus = previousStatus }
        // The status is changed on the cached account first, and the whole modified account is
        // then sent in the update request.
        acct.details.creditCardStatus = AccountQuickDetails.CreditCardStatus.BLOCKED
        (getRequestHelpers().getHelper(AccountDetailsRequestHelper::class.java)).updateAccountDetails(
            acct
        )
    }

    override fun onChangeAddress() {}

    override fun onDismissLockConfirmation() {}

    override fun onDismissUnlockConfirmation() {}

    override fun onCancelChangeAddress() {}

    override fun handleFetchAccountsFailure() {}

    override fun handleFetchAccountsSuccess() {}

    override fun handleOutOfDateAddressFailure() {}

    override fun handleReplaceLostStolenCardFetchAccountsFailure(accountId: String?) {
        // A failed fetch takes the same path as a successful one, so the views are still hidden
        // and the confirmation is still shown.
        handleReplaceLostStolenCardFetchAccountsSuccess(accountId ?: "")
    }

    override fun handleReplaceLostStolenCardFetchAccountsSuccess(accountId: String) {
        hideReplaceLostStolenCardViews()
        hideReplaceLostStolenCardViews()
        // Shows the confirmation through the panel manipulator that onCreate built from the
        // support fragment manager. The view model's live data is reset afterwards.
        replaceLostStolenCardViewProvider?.launchReplaceLostStolenCardConfirmation(
            basePanelStateManipulator
        )
        replaceLostStolenCardViewModel.resetMutableLiveDataVariables()
    }
}
