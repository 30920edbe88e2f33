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
    // The focus manager is captured here so the back and contextual handlers can clear focus from
    // within the activity.
    val focusManager = LocalFocusManager.current
    val navController = rememberNavController()
    // The activity keeps the controller so its own back, deeplink and result handlers can
    // navigate; this runs on every recomposition, so the activity always holds the controller
    // remembered for this composition.
    activity.navController = navController
    val isCibc = activity.isCIBC
    val messageCounter = activity.getMessageCenterCount()
    val shouldShowMessageCentre = activity.shouldShowMessageCentre(
        activity.hasMessageCentre()
    )
    val hasAutoPay = activity.hasAutoPay()
    val navigatedFromManageTransaction = activity.navigatedFromManageTransaction()
    val fromTransactions = activity.getFromTransactions()

    // The live chat event stream is passed down as is; screens observe it themselves.
    val liveChatSessionEvent = ChatStateLogicManager.getLiveChatSessionEvent()
    // Reading the state's value here makes this content recompose when the chat box opens or
    // closes, which rebuilds the chat bot state passed down.
    val chatBoxActive = activity.chatBoxIsActive.value
    val chatBotEnabled = isChatBotEnabled()
    val chatAnimationTimeoutComplete =
        activity.sessionInfo.isChatAnimationTimeoutComplete()
    val chatBotState = ChatBotState(
        chatBoxActive,
        chatBotEnabled,
        chatAnimationTimeoutComplete
    )

    val deepLinkToPayABillData = activity.getDeepLinkToPayABillData()
    val deepLinkToCancelBillPaymentsHistory = activity.getDeepLinkToCancelBillPaymentsHIstory()
    val navigatedFromTransferFunds = activity.navigatedFromTransferFunds()
    val deeplinkToManagePayees = activity.getDeeplinkToManagePayees()
    val deeplinkToAddPayees = activity.getDeeplinkToAddPayees()
    val deeplinkToAddPayeeDetails = activity.getDeeplinkToAddPayeeDetails()
    // Pairs whether smart search is offered with its click action, so the graph receives both
    // together.
    val smartSearchWithAction = Pair(
        activity.smartSearchUseCase(),
        activity::onSmartSearchClick
    )
    val lowerNavigation = activity.lowerNavigationBarUseCase()
    // Everything above is read from the activity on each recomposition and handed to the graph as
    // plain values and callbacks; the graph has no reference to the activity.
    SetUpNavGraph(
        navController = activity.navController,
        lowerNavigation = lowerNavigation,
        isCibc = isCibc,
        messageCounter = messageCounter,
        onVerifyIdentityClick = activity::performVerifyIdentityAction,
        onNavigationEvent = { result ->
            activity.handleNavigationResult(result)
        },
        shouldShowMessageCentre = shouldShowMessageCentre,
        hasAutoPay = hasAutoPay,
        onNotificationsClick = activity::onNotificationClicked,
        onChatClick = activity::onChatClicked,
        windowSize = windowSize,
        onHelpClick = activity::onHelpClick,
        onSettingsClick = activity::onSettingsClick,
        navigatedFromManageTransaction = navigatedFromManageTransaction,
        onLogoutClick = activity::onLogoutClick,
        fromTransactions = fromTransactions,
        liveChatSessionEvent = liveChatSessionEvent,
        chatBotState = chatBotState,
        deepLinkToPayABillData = deepLinkToPayABillData,
        deepLinkToCancelBillPaymentsHistory = deepLinkToCancelBillPaymentsHistory,
        navigatedFromTransferFunds = navigatedFromTransferFunds,
        deeplinkToManagePayees = deeplinkToManagePayees,
        deeplinkToAddPayees = deeplinkToAddPayees,
        deeplinkToAddPayeeDetails = deeplinkToAddPayeeDetails,
        onDeeplinkAddPayeesSuccess = activity::onDeeplinkAddPayeesSuccess,
        smartSearchWithAction = smartSearchWithAction,
        onBackClick = { activity.nativeAppBarBackAction(focusManager) },
        onSearchClick = activity::appBarSearchAction,
        contextualContent = { activity.contextualFullLogic(focusManager) },
        onDeeplinkBack = activity::onDeeplinkBack,
        onDeeplinkDoneButtonClick = activity::onDeeplinkDoneButtonClick,
        onPayeeClick = activity::onPayeeClick,
        onAddPayeeClick = activity::onAddPayeeClick,
        onPayeeSelected = activity::onPayeeSelected
    )
}
