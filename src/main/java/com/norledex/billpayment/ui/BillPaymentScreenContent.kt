/*
 * Builds the bill payment navigation host from state held on the activity. It remembers a
 * navigation controller and stores it on the activity, reads message centre, chat and deep-link
 * values from the activity, and passes them into SetUpNavGraph together with activity method
 * references as callbacks. Several feature switches are passed as fixed false values, so only the
 * activity-driven values vary between runs.
 */
package com.norledex.billpayment.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.navigation.compose.rememberNavController
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.billpayment.ui.navigation.SetUpNavGraph
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.utils.WindowSize

@Composable
fun BillPaymentScreenContent(
    activity: BillPaymentActivity,
    windowSize: WindowSize
) {
    val focusManager = LocalFocusManager.current
    val navController = rememberNavController()
    // The remembered controller is written back to the activity on each recomposition, and
    // SetUpNavGraph reads it from activity.navController, so this assignment has to run before
    // that call.
    activity.navController = navController
    val isCibc = activity.isCIBC
    val messageCounter = activity.messageCenterCount
    // The result of hasMessageCentre is passed in as the argument, and the outcome becomes
    // isMessageCenterEnabled for the graph.
    val shouldShowMessageCentre = activity.shouldShowMessageCentre(
        activity.hasMessageCentre()
    )
    val hasAutoPay = activity.hasAutoPay()
    val navigatedFromManageTransaction = activity.navigatedFromManageTransaction()
    val fromTransactions = activity.fromTransactions

    val liveChatSessionEvent = ChatStateLogicManager.liveChatSessionEvent
    val chatBoxActive = activity.chatBoxIsActive.value
    val chatBotEnabled = isChatBotEnabled
    val chatAnimationTimeoutComplete =
        activity.sessionInfo.isChatAnimationTimeoutComplete()
    // The three booleans are positional and must stay in this order (chat box active, chat bot
    // enabled, animation timeout complete); the bundle is passed as chatBotEvent.
    val chatBotState = ChatBotState(
        chatBoxActive,
        chatBotEnabled,
        chatAnimationTimeoutComplete
    )

    // The deep-link values map to differently named graph parameters: pay-a-bill data to
    // navigateToSeeAllPayeesFromDeepLink, cancel history to forceNavigateToCancelPayments, manage
    // payees to isJustAddedPayeeResult, add payees to navigateToAddPayee, and add payee details to
    // addPayeeUrl.
    val deepLinkToPayABillData = activity.deepLinkToPayABillData
    val deepLinkToCancelBillPaymentsHistory = activity.deepLinkToCancelBillPaymentsHistory
    val navigatedFromTransferFunds = activity.navigatedFromTransferFunds()
    val deeplinkToManagePayees = activity.deepLinkToManagePayees
    val deeplinkToAddPayees = activity.deepLinkToAddPayees
    val deeplinkToAddPayeeDetails = activity.deepLinkToAddPayeeDetails
    val smartSearchWithAction = Pair(
        activity.smartSearchUseCase(),
        BillPaymentActivityAction(activity, 7)
    )
    val lowerNavigation = activity.lowerNavigationBarUseCase()
    // loadMessageCenter and disableDrawer build a new BillPaymentActivityAction each time they
    // fire and invoke it at once. Both launchUpcomingTransactions and backToManageTransaction open
    // launchManageTransactions, and both navAction and onSystemBackButtonPressed go to the same
    // activity handler. onContextualInsightsClick reorders its arguments, passing state first and
    // the source as sourceLocation.
    SetUpNavGraph(
        navController = activity.navController,
        includeAcxDesign = false,
        isUpForBillPayAccessFeatures = false,
        messageCenterCount = messageCounter,
        loadMessageCenter = { BillPaymentActivityAction(activity, 16)() },
        loadChatBot = activity::loadChatBot,
        goFinancial = false,
        showAddFinService = false,
        launchNeedMoreInfo = activity::launchNeedMoreInfo,
        launchAccounts = activity::launchAccounts,
        windowSize = windowSize,
        launchUpcomingTransactions = activity::launchManageTransactions,
        launchAutopay = activity::launchAutopay,
        isMultiCurrencyEnabled = false,
        backToManageTransaction = activity::launchManageTransactions,
        isMessageCenterEnabled = shouldShowMessageCentre,
        liveChatEvent = liveChatSessionEvent,
        chatBotEvent = chatBotState,
        navigateToSeeAllPayeesFromDeepLink = deepLinkToPayABillData,
        forceNavigateToCancelPayments = deepLinkToCancelBillPaymentsHistory,
        isCCPEnabled = false,
        isJustAddedPayeeResult = deeplinkToManagePayees,
        navigateToAddPayee = deeplinkToAddPayees,
        addPayeeUrl = deeplinkToAddPayeeDetails,
        onContextualInsightsClick = { source, state ->
            activity.handleContextualInsightClick(state, sourceLocation = source)
        },
        dropAndLiftResultScenario = null,
        navAction = activity::onSystemBackButtonPressed,
        closeAction = activity::onCloseButtonClick,
        topBarNavigationButton = {},
        onSystemBackButtonPressed = activity::onSystemBackButtonPressed,
        disableDrawer = { BillPaymentActivityAction(activity, 14)() },
        onLinkToPayClicked = activity::onLinkToPayClicked,
    )
}
