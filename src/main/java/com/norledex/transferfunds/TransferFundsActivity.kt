/*
 * Hosts the funds transfer screen. It builds a Compose UI, seeds the shared view model from
 * whichever launch extras are present, and then asks the view model to fetch accounts. The Compose
 * content gets state values plus function references back into the activity, so navigation, back,
 * download and analytics actions are handled by methods here. Back handling depends on the step
 * the UI reports and on whether the screen was opened from upcoming transactions, a flag read
 * lazily from the intent. Chat state lives in a Compose state object that onResume refreshes, and
 * several checks read one build-variant boolean resource.
 */
package com.norledex.transferfunds

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.launchHelpers.FaqLaunchHelper
import com.norledex.android.mobi.banking.managecards.models.CardInfo
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.android.mobi.banking.modules.chat.ChatBotContext
import com.norledex.android.mobi.banking.modules.chat.applyChatBotContextPage
import com.norledex.android.mobi.banking.modules.chat.chatBotSession
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.tools.BillPaymentDestination
import com.norledex.android.mobi.banking.tools.util.DisplayUtils
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.common.smartsearch.SmartSearchUseCase
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.ebanking.helpers.systemaccess.messagecentre.MessageCentreHelper
import com.norledex.ebanking.models.Transfer
import com.norledex.ebanking.models.systemaccess.messagecentre.NotificationCounts
import com.norledex.ebanking.types.Entitlements
import com.norledex.framework.controllers.actionbar.ActionbarController
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class TransferFundsActivity : Hilt_TransferFundsActivity(), ChatBotContext {

    internal val displayUtils = DisplayUtils(this)
    private val analyticsTracking = TransferFundsAnalyticsTracking()
    internal val appBoyLogger by appBoyLogger()
    /**
     * The viewModels delegate keeps this instance across configuration changes, so prefilled
     * values set in onCreate stay in the same view model.
     */
    val viewModel by viewModels<TransferFundsViewModel>()
    /**
     * Captured at construction and refreshed in onResume; the Compose content reads its value, so
     * a change triggers recomposition.
     */
    internal val chatActiveState = mutableStateOf(chatBotSession.isChatActive())
    /**
     * Only the presence of the key matters, not its value; with no extras at all this is false.
     */
    internal val fromTransactions: Boolean by lazy {
        intent.extras?.containsKey("EXTRA_FROM_UPCOMING_TRANSACTIONS") ?: false
    }

    /**
     * Hilt fills this during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var smartSearchUseCase: SmartSearchUseCase

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * hasDrawer and hasMessageCentre read the same resource with opposite results, so exactly one
     * of the two is true.
     */
    override fun hasDrawer(): Boolean = resources.getBoolean(R.bool.build_variant_cibc).not()
    override fun hasMessageCentre() =
        resources.getBoolean(R.bool.build_variant_cibc)

    override fun createActionbarController(): ActionbarController<AppCompatActivity>? = null

    override fun hasActionBarBack(): Boolean = false

    @ExperimentalMaterial3Api
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            // When the login card has a non-empty lock date, the user is sent to manage cards in
            // restricted mode; the rest of onCreate still runs afterwards.
            sessionInfo.getFromSession<CardInfo>("LOGIN_CARD_INFO")?.let { cardInfo ->
                cardInfo.lockDate?.let { lockDate ->
                    if (lockDate.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putBoolean("RESTRICTED_FLOW_FROM_HOME", true)
                        navigateLauncherAction("com.norledex.mobi.android.MANAGE_CARDS", bundle)
                    }
                }
            }
        }
        appBoyLogger.logCustomAppBoyEvent("TransferFundsLandingPageCampaign")

        setContent {
            // getMessageCenterCount and shouldShowBackButton are evaluated when this lambda runs,
            // while the other callbacks are passed as references and run only when the UI triggers
            // them.
            TransferFundsComposeContent(
                activity = this,
                viewModel = viewModel,
                scrollPositionState = rememberLazyListState(),
                isChatActive = chatActiveState.value,
                appBoyLogger = appBoyLogger,
                fromTransactions = fromTransactions,
                messageCenterCount = getMessageCenterCount(),
                shouldShowBackButton = shouldShowBackButton(),
                shouldShowMessageCentre = ::shouldShowMessageCentre,
                onCloseButtonClick = ::onCloseButtonClick,
                onNavigateBack = ::onNavigateBack,
                onSystemBackButtonPressed = ::onSystemBackButtonPressed,
                onLaunchAccounts = ::launchAccounts,
                onLaunchBillPayment = ::launchBillPayment,
                onLaunchRallaRen = ::launchRallaRen,
                onLaunchLinkCreditCard = ::launchLinkCreditCard,
                onLaunchNeedMoreInfo = ::launchNeedMoreInfo,
                onLaunchTransactions = ::launchTransactions,
                onAdditionalTransactionFeeNoteInfoClicked = ::onAdditionalTransactionFeeNoteInfoClicked
            )
        }

        when {
            // The when branches are checked in order and only the first match runs, so an account
            // suffix wins over a make-payment transfer if both extras are present.
            intent.extras?.containsKey("KEY_ACCOUNT_LAST_THREE") == true -> {
                intent.getStringExtra("KEY_ACCOUNT_LAST_THREE")?.let { defaultFrom ->
                    viewModel.initWithParams(senderAccountNumber = defaultFrom)
                }
            }

            intent.extras?.containsKey("KEY_MAKE_PAYMENT_TRANSFER") == true -> {
                // From API 33 the typed overload is used; older versions use the untyped call with
                // a safe cast, so an extra of the wrong type yields null and nothing is prefilled.
                val transfer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("transfer_funds", Transfer::class.java)
                } else {
                    intent.getSerializableExtra("transfer_funds") as? Transfer
                }
                transfer?.let {
                    // The start date is taken in the device's default time zone, so the same
                    // instant can give a different calendar day on devices in different zones.
                    val startDate =
                        it.startDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    // The branch is entered when the key exists, but its boolean value can still
                    // be false; a missing key also gives false.
                    val isMakePayment =
                        intent.extras?.getBoolean("KEY_MAKE_PAYMENT_TRANSFER") ?: false
                    val isLinkPayCards =
                        intent.extras?.getBoolean("KEY_SHOW_PAY_CARD_QUICK_LINKS_TRANSFER")
                            ?: false
                    val isShowLinkCardSuccess =
                        intent.extras?.getBoolean("KEY_SHOW_LINK_CARD_SUCCESS") ?: false

                    viewModel.initWithParams(
                        receiverAccountId = transfer.toAccountId,
                        senderAccountNumber = transfer.fromAccount?.accountNumber,
                        amount = transfer.amount ?: BigDecimal.ZERO,
                        frequency = transfer.frequencyType,
                        startDate = startDate,
                        stopCondition = transfer.stopCondition,
                        currencyCode = transfer.currencyCode,
                        isMakeAPaymentTransfer = isMakePayment,
                        showPayCard = isLinkPayCards,
                        showLinkCardSuccess = isShowLinkCardSuccess
                    )
                }
            }

            intent.extras?.containsKey("EXTRA_FROM_UPCOMING_TRANSACTIONS") == true -> {
                val dateTransfer = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("DATE", Date::class.java)
                } else {
                    intent.getSerializableExtra("DATE") as? Date
                }
                dateTransfer?.let {
                    val startDate =
                        it.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
                    viewModel.initWithParams(
                        startDate = startDate
                    )
                }
            }

            // Any other extras may still carry a prefilled amount
            intent.extras?.containsKey("EXTRA_FROM_UPCOMING_TRANSACTIONS") == false -> {
                val amount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("KEY_AMOUNT", String::class.java)
                } else {
                    intent.getSerializableExtra("KEY_AMOUNT") as? String
                }
                amount?.let {
                    // runCatching turns a string that BigDecimal cannot parse into a null amount:
                    // "12.50" gives 12.50, while "12,50" throws inside and passes null.
                    viewModel.initWithParams(amount = runCatching { BigDecimal(it) }.getOrNull())
                }
            }
        }

        // Runs after every prefill branch, so any initWithParams call has already been made when
        // accounts are requested.
        viewModel.fetchAccounts()
        applyChatBotContextPage(this, "transfers.new.details")
    }

    override fun getSidePanelSelection(): SidePanelDrawerItem? {
        // With a "drawer" extra the superclass chooses the selection; otherwise transfer funds is
        // highlighted.
        return if (intent.hasExtra("drawer"))
            return super.getSidePanelSelection()
        else
            SidePanelDrawerType.TRANSFER_FUNDS
    }

    public override fun onResume() {
        // Set before super.onResume so the UI shows the current chat state on return from another
        // screen.
        chatActiveState.value = chatBotSession.isChatActive()
        super.onResume()
    }

    internal fun getMessageCenterCount(): MessageNotificationCounter {
        // Missing session counts fall back to a default NotificationCounts, and when the helper
        // says the count should not be shown an empty counter is returned.
        val notificationCounts =
            sessionInfo.getFromSession<NotificationCounts>("MESSAGE_CENTER_NOTIFICATION_COUNT")
                ?: NotificationCounts()
        val helper = MessageCentreHelper()
        return if (helper.shouldShowNotificationCount(notificationCounts.unreadMessageCount)) {
            MessageNotificationCounter(
                notificationCounts.unreadMessageCount,
                helper.getFormattedUnreadCount(notificationCounts.unreadMessageCount),
                helper.getUnreadCountContentDescription(this, notificationCounts.unreadMessageCount)
            )
        } else {
            MessageNotificationCounter()
        }
    }

    /**
     * Opens the chat bot screen from the side panel.
     */
    override fun loadChatBot(isChatBot: Boolean) {
        startActivity(sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.CHATBOT))
    }

    fun launchAccounts() {
        // The intent is passed to resolveLauncher before it is started.
        val launchIntent = sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS)
        sidePanelDrawerController.resolveLauncher(this, launchIntent)
        startActivity(launchIntent)
    }

    fun launchBillPayment() {
        navigateLauncherAction(
            "com.norledex.mobi.android.BILL_PAYMENTS",
            bundleOf(
                "BILL_PAYMENT_DESTINATION" to BillPaymentDestination.PAY_A_BILL,
                "EXTRA_FROM_TRANSFER_FUNDS" to true
            )
        )
        // Analytics is recorded after the navigation request, using a fixed action path.
        analyticsTracking.trackTransferFundsAction("accounts:transfer_funds:bill-payments")
    }

    fun launchRallaRen() {
        val user = sessionInfo.user
        // Users entitled to register but not yet registered go to registration first
        val launchIntent = if (user != null &&
            !user.hasEntitlement(Entitlements.EMT_REGISTERED) &&
            user.hasEntitlement(Entitlements.EMT_REGISTER)
        ) {
            sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.E_TRANSFER_REGISTER)
        } else {
            sidePanelDrawerController.getLaunchIntent(SidePanelDrawerType.E_TRANSFER)
        }
        analyticsTracking.trackTransferFundsAction("accounts:transfer_funds:interac-e-transfers")
        startActivity(launchIntent)
    }

    fun launchLinkCreditCard() {
        // The link URL comes from a string resource and is opened through an exit token request.
        launchExitTokenRequest(getString(R.string.transferfunds_link_another_account_url))
        analyticsTracking.trackTransferFundsAction("accounts:transfer_funds:link-another-account")
    }

    fun launchNeedMoreInfo() {
        FaqLaunchHelper.launchFaqTransfers(this)
    }

    fun launchTransactions() {
        // When opened from upcoming transactions, finishing returns to that screen instead of
        // launching a new copy on top.
        if (fromTransactions) {
            finish()
            return
        }
        navigateLauncherAction("com.norledex.mobi.android.UPCOMING_TRANSACTIONS")
    }

    fun onAdditionalTransactionFeeNoteInfoClicked() {
        val url = getString(R.string.move_money_transferfunds_cash_advance_fee_details)
        // Keeps only the text after the last slash, so ".../docs/fee.pdf" gives "fee.pdf"; with no
        // slash, lastIndexOf returns -1 and the whole URL is used.
        val fileName = url.substring(url.lastIndexOf("/") + 1)
        analyticsTracking.trackTransferFundsCashAdvanceFeeDownloadAction(fileName)
        downloadPdf(url)
    }

    internal fun onCloseButtonClick() {
        // isTaskRoot is checked after finish, which only schedules the close; if this was the task
        // root, accounts is opened so the user still has a screen.
        finish()
        if (isTaskRoot) {
            navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
        }
    }

    internal fun onNavigateBack(focusManager: FocusManager?) {
        if (fromTransactions) {
            finish()
            return
        }
        // drawerController may be null, in which case nothing toggles but focus is still cleared.
        drawerController?.togglePanel()
        focusManager?.clearFocus()
    }

    internal fun onSystemBackButtonPressed(steps: TransferFundsSteps) {
        // When the use case returns true, back steps within the flow based on the reported step;
        // otherwise it acts like onNavigateBack without clearing focus.
        if (lowerNavigationBarUseCase.invoke()) {
            when (steps) {
                TransferFundsSteps.FORM -> {
                    finish()
                    if (isTaskRoot) {
                        navigateLauncherAction("com.norledex.mobi.android.MY_ACCOUNTS")
                    }
                }

                TransferFundsSteps.EXCHANGERATE -> {
                    // A pending exchange-rate request is cancelled before returning to the form.
                    viewModel.cancelCurrencyExchangeRate()
                    viewModel.setCurrentStep(TransferFundsSteps.FORM)
                }

                TransferFundsSteps.CONFIRM -> {
                    // Of the three steps, only CONFIRM clears the form when going back to it.
                    viewModel.setCurrentStep(TransferFundsSteps.FORM)
                    viewModel.clearForm()
                }
            }
        } else {
            if (fromTransactions) {
                finish()
                return
            }
            drawerController?.togglePanel()
        }
    }

    /**
     * The back button shows only when the screen was opened from upcoming transactions and the
     * display is smaller than a tablet.
     */
    override fun shouldShowBackButton(): Boolean =
        fromTransactions && !DisplayUtils(this).isTabletOrLarger()

    /**
     * All four conditions must hold: the caller's flag, the MessageCentre feature, a logged-in
     * user and a non-small-business customer.
     */
    internal fun shouldShowMessageCentre(isEnabled: Boolean): Boolean =
        isEnabled && hasFeature("MessageCentre") && sessionInfo.isUserLoggedIn &&
            !rules.customerRules.isSmallBusiness

}
