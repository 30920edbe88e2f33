/*
 * Hosts the bill payment flow: a Compose screen inside an activity that supplies the side drawer,
 * message centre, chat and navigation exits. onCreate may first send a user with a locked login
 * card to card management, then fits window insets, collects chat events while started and draws
 * BillPaymentScreenContent. The screen reads the lazy intent flags and calls the internal launch
 * and close methods, which open other screens via the drawer controller or launcher actions. Back
 * and close decide between popping navController, finishing, or reopening the accounts screen,
 * based on how the activity was started.
 */
package com.norledex.billpayment.ui

import com.norledex.composeui.utils.rememberWindowSizeClass
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.welvilia.MxWebClientListener
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.GenericWebView
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.norledex.billpayment.R
import com.norledex.billpayment.analytics.tracking.BillPaymentsAnalyticsTracking
import com.norledex.chat.viewmodel.ChatViewModel
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.managers.AccountsManager
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.theme.BankingTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BillPaymentActivity : Hilt_BillPaymentActivity(), ChatBotContext, MxWebClientListener {

    private val chatViewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    lateinit var navController: NavHostController

    private val analyticsTracking = BillPaymentsAnalyticsTracking()

    /**
     * A "drawer" extra in the intent defers to the base selection; without it the bill payments
     * entry is highlighted.
     */
    override fun getSidePanelSelection(): SidePanelDrawerItem? =
        if (intent.hasExtra("drawer")) {
            super.getSidePanelSelection()
        } else {
            SidePanelDrawerType.BILL_PAYMENTS
        }

    override fun hasDrawer() = true

    /**
     * The message centre follows the build-variant flag resource, not a runtime setting.
     */
    override fun hasMessageCentre() = resources.getBoolean(R.bool.build_variant_cibc)

    override fun hasActionBarBack() = false

    override fun hasAuthenticationHelper() = true

    /**
     * Compose state seeded when the activity is built and refreshed in onResume, so the screen
     * recomposes when chat starts or ends elsewhere.
     */
    var chatBoxIsActive: MutableState<Boolean> = mutableStateOf(chatBotSession.isChatActive())
    /**
     * These lazy flags read the launch intent once on first access and keep that value; a later
     * change to the intent is not seen.
     */
    internal val fromTransactions: Boolean by lazy {
        intent.getBooleanExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", false)
    }
    internal val deepLinkToPayABillData: Bundle? by lazy {
        intent.getBundleExtra(EXTRA_DEEP_LINK_TO_PAY_BILL_DATA)
    }
    internal val deepLinkToCancelBillPaymentsHistory: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DEEP_LINK_TO_CANCEL_BILL_PAYMENT_HISTORY, false)
    }
    private val fromTransferFunds: Boolean by lazy {
        intent.getBooleanExtra("EXTRA_FROM_TRANSFER_FUNDS", false)
    }
    internal val deepLinkToManagePayees: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DEEP_LINK_TO_MANAGE_PAYEES, false)
    }
    internal val deepLinkToAddPayees: Boolean by lazy {
        intent.getBooleanExtra(EXTRA_DEEP_LINK_TO_ADD_PAYEES, false)
    }
    internal val deepLinkToAddPayeeDetails: String? by lazy {
        intent.getStringExtra(EXTRA_DEEP_LINK_TO_ADD_PAYEE_DETAILS)
    }

    internal val isCIBC: Boolean
        get() = resources.getBoolean(R.bool.build_variant_cibc)

    /**
     * Recomputed on every read. A missing session entry falls back to an empty NotificationCounts,
     * and when the helper says not to show the count, an empty counter is returned instead of a
     * formatted one.
     */
    internal val messageCenterCount: MessageNotificationCounter
        get() {
            val notificationCounts = getSessionInfo().getFromSession("MESSAGE_CENTER_NOTIFICATION_COUNT") as NotificationCounts?
                ?: NotificationCounts()
            val messageCentreHelper = MessageCentreHelper()
            return if (messageCentreHelper.shouldShowNotificationCount(notificationCounts.unreadMessageCount)) {
                MessageNotificationCounter(
                    notificationCounts.unreadMessageCount,
                    messageCentreHelper.getFormattedUnreadCount(notificationCounts.unreadMessageCount),
                    messageCentreHelper.getUnreadCountContentDescription(this, notificationCounts.unreadMessageCount),
                )
            } else {
                MessageNotificationCounter()
            }
        }

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    private val appBoyLogger: AppBoyLogger by appBoyLogger()

    override fun onContextualInsightCallToAction(beatGuid: String?, beatTemplate: String?) {
        handleContextualInsightClick(
            ContextualInsightsWidgetState.Post,
            beatGuid = beatGuid,
            beatTemplate = beatTemplate,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            // A locked login card sends the user to the restricted card management flow
            (getSessionInfo().getFromSession("LOGIN_CARD_INFO") as CardInfo?)?.let { cardInfo ->
                if (!cardInfo.lockDate.isNullOrEmpty()) {
                    navigateLauncherAction(
                        "com.norledex.mobi.android.MANAGE_CARDS",
                        Bundle().apply {
                            putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
                        },
                    )
                }
            }
        }

        // Top padding is forced to zero and bottom padding tracks the system bottom inset;
        // returning the insets unchanged lets child views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content)) { view, windowInsets ->
            view.updatePadding(
                top = 0,
                bottom = windowInsets.systemWindowInsetBottom,
            )
            windowInsets
        }

        // The landing-page event is logged on each onCreate, including recreation after a
        // configuration change.
        appBoyLogger.logCustomAppBoyEvent("BillPaymentsLandingPageCampaign")

        setContent {
            // Chat events are collected only while the activity is at least STARTED; collection
            // stops below that and starts again on the next start.
            LaunchedEffect(Unit) {
                lifecycleScope.launch {
                    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        chatViewModel.eventFlow.collect(ChatEventCollector(this@BillPaymentActivity))
                    }
                }
            }
            BankingTheme(resources.getBoolean(R.bool.build_variant_cibc)) {
                BillPaymentScreenContent(this@BillPaymentActivity, rememberWindowSizeClass())
            }
        }

        // The chat bot page context is set after the content, on every creation.
        applyChatBotContextPage(
            this,
            "payments",
        )
    }

    override fun onResume() {
        // Updated before super.onResume, so the state is current when resume-time work runs.
        chatBoxIsActive.value = chatBotSession.isChatActive()
        super.onResume()
    }

    // True when a CIBC account accepts autopay and shows the statement details section
    internal fun hasAutoPay(): Boolean {
        if (isCIBC) {
            return AccountsManager.getInstance().groups
                .flatMap { it.accounts }
                .firstOrNull { account ->
                    account.canAutopayTo() &&
                        BANKING.getRules().creditCardAccountRules.showStatementDetailsSection(account)
                } != null
        }
        return false
    }

    /**
     * Opens chat through the chat view model, which picks live chat or the chat bot.
     */
    override fun loadChatBot(isChatBot: Boolean) {
        chatViewModel.launchChat()
    }

    /**
     * Flushes the AccountsManager, then opens the drawer's My Accounts screen.
     */
    internal fun launchAccounts() {
        AccountsManager.getInstance().flush()
        startActivity(sidePanelDrawerController?.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS))
    }

    internal fun launchAutopay() {
        analyticsTracking.trackBillPaymentAction("cibc:olb:bill-payments:autopay")
        // The web view URL is the environment's online banking base URL joined with the autopay
        // path resource, and the request code is 0.
        navigateLauncherAction(
            "com.norledex.mobi.android.AUTOPAY",
            bundleOf(
                "ARG_LAUNCH" to GenericWebView,
                "ARG_URL" to SERVICES.getEnvironment().onlineBankingBaseUrl + getString(R.string.autopay_url),
                "ARG_TITLE_RES" to R.string.auto_pay_title,
                "SMART_SEARCH" to true,
                "ARG_NAVIGATION_TYPE" to MastheadNavigationType.CLOSE,
                "drawer" to SidePanelDrawerType.DEFAULT.id,
            ),
            0,
        )
    }

    internal fun launchManageTransactions() {
        // Opened from upcoming transactions: finishing returns to that screen rather than stacking
        // a second copy.
        if (fromTransactions) {
            finish()
            return
        }
        // Otherwise opens upcoming transactions with the bill category filter preset.
        startActivity(
            sidePanelDrawerController?.getLaunchIntent(SidePanelDrawerType.UPCOMING_TRANSACTIONS)?.apply {
                putExtra("filter_category", TransactionCategory.BILL)
            },
        )
    }

    internal fun launchNeedMoreInfo() {
        FaqLaunchHelper.launchFaqBills(this)
    }

    /**
     * Any BILL_PAYMENT_DESTINATION extra counts, whatever its value.
     */
    internal fun navigatedFromManageTransaction(): Boolean =
        (intent.getSerializableExtra("BILL_PAYMENT_DESTINATION") as BillPaymentDestination?) != null

    /**
     * Both the destination extra and a true EXTRA_FROM_TRANSFER_FUNDS are needed. getBoolean gives
     * false when the key is absent, and the whole value is null only when the intent has no
     * extras.
     */
    internal fun navigatedFromTransferFunds(): Boolean {
        val destination = intent.getSerializableExtra("BILL_PAYMENT_DESTINATION") as BillPaymentDestination?
        val fromTransferFundsExtra = intent.extras?.getBoolean("EXTRA_FROM_TRANSFER_FUNDS")
        return destination != null && fromTransferFundsExtra == true
    }

    /**
     * finish() is called first, and the accounts launch that follows still runs.
     */
    internal fun onCloseButtonClick() {
        finish()
        // As task root, closing would leave the app, so the accounts screen is opened in its
        // place.
        if (isTaskRoot) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
            return
        }
        // Otherwise accounts opens only for a deep-link launch, marked by either extra. A normal
        // launch just finishes back to the caller.
        val extras = intent.extras
        // Launched from a deep link: return to the accounts screen
        if (extras != null && (
                extras.getString("EXTRA_UNIVERSAL_DEEPLINK_ACTION") != null ||
                    extras.getParcelable<Parcelable>("EXTRA_SOURCE_URI") != null
                )
        ) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        }
    }

    internal fun onLinkToPayClicked(accountKey: String?) {
        analyticsTracking.trackActionLinkToPay()
        // The account key is optional. The link flow is always told to show all accounts.
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.LINK_ACCOUNTS)
        accountKey?.let {
            launchIntent.putExtra("KEY_ACCOUNT", it)
        }
        launchIntent.putExtra("LINK_ACCOUNT_SHOW_ALL_ACCOUNTS", true)
        startActivity(launchIntent)
    }

    internal fun onSystemBackButtonPressed() {
        // Normal entry: back pops the in-screen navigation first. If nothing is left to pop, it
        // opens accounts and finishes. navController is lateinit, so calling this before it is
        // assigned throws.
        if (!fromTransactions && !fromTransferFunds) {
            if (!navController.popBackStack()) {
                navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                finish()
            }
            return
        }
        // Entered from transactions or transfer funds: back closes the whole activity, opening
        // accounts only when no screen sits below it in the task.
        if (isTaskRoot) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        }
        finish()
    }

    /**
     * All four must hold: the caller's flag, the MessageCentre feature, a logged-in session, and a
     * customer who is not small business.
     */
    internal fun shouldShowMessageCentre(enabled: Boolean): Boolean =
        enabled &&
            hasFeature("MessageCentre") &&
            getSessionInfo().isUserLoggedIn() &&
            !getRules().customerRules.isSmallBusiness()

    internal fun handleContextualInsightClick(
        state: ContextualInsightsWidgetState,
        sourceLocation: String? = null,
        beatGuid: String? = null,
        beatTemplate: String? = null,
    ) {
        // Pre and Transition open insights without a beat id, and only Pre is tracked. Post passes
        // the beat guid and tracks by template.
        when (state) {
            ContextualInsightsWidgetState.Pre -> {
                launchWelviLia(null, state)
                // A null sourceLocation appears in the tag as the text "null".
                analyticsTracking.trackContextualInsightsClickAction("cibc:olb:contextual-insights:opt-in:$sourceLocation")
            }

            ContextualInsightsWidgetState.Transition -> {
                launchWelviLia(null, state)
            }

            ContextualInsightsWidgetState.Post -> {
                launchWelviLia(beatGuid, state)
                // The template is lowercased in the default locale, so "Spending" yields a tag
                // ending ":spending". A null template appears as "null".
                analyticsTracking.trackContextualInsightsClickAction("cibc:olb:contextual-insights:${beatTemplate?.lowercase(Locale.getDefault())}")
            }
        }
    }

    /**
     * A non-null state marks the intent as coming from contextual insights. The transition flag is
     * true only for Transition, so Pre and Post both send false.
     */
    private fun launchWelviLia(beatId: String?, state: ContextualInsightsWidgetState?) {
        val launchIntent = sidePanelDrawerController.getLaunchIntent(
            SidePanelDrawerType.MICRO_MOBILE_INSIGHTS,
        )
        state?.let {
            launchIntent.putExtra(
                "FROM_CONTEXTUAL_INSIGHTS",
                true,
            )
            launchIntent.putExtra("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", it == ContextualInsightsWidgetState.Transition)
        }

        beatId?.let {
            launchIntent.putExtra("KEY_MICRO_MOBILE_CONTEXTUAL_INSIGHTS_GUID", beatId)
        }

        // The launcher is resolved on the intent before startActivity uses it.
        sidePanelDrawerController.resolveLauncher(
            this,
            launchIntent,
        )

        startActivity(launchIntent)
    }

    @Keep
    companion object {
        const val EXTRA_MERCHANT_ID = "MERCHANT_ID"

        /**
         * When date is null, neither extra is written, so fromTransactions reads false even if
         * fromUpcomingTransactions is true.
         */
        fun createIntent(context: Context?, date: Date?, fromUpcomingTransactions: Boolean): Intent {
            return Intent(context, BillPaymentActivity::class.java).apply {
                date?.let {
                    putExtra("DATE", it)
                    putExtra("EXTRA_FROM_UPCOMING_TRANSACTIONS", fromUpcomingTransactions)
                }
            }
        }
    }
}
