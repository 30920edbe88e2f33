package com.norledex.transferfunds.ui.screen

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.transferfunds.TransferFundsSteps
import com.norledex.transferfunds.analytics.TransferFundsAnalyticsTracking
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import java.math.BigDecimal

/**
 * Scaffold of the transfer funds screen: the top bar with the navigation button, message centre and
 * chat actions, over the transfer content. Its body is SetupMainViewScaffold, which
 * takes the same values in the same order.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
@Composable
internal fun TransferFundsScaffold(
    modifier: Modifier,
    topBarNavigationButton: @Composable () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isChatAvailable: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    chatBotAction: Pair<Boolean, () -> Unit>?,
    viewModel: TransferFundsViewModel,
    onSystemBackButtonPressed: (TransferFundsSteps) -> Unit,
    isFormEnabled: Boolean,
    isEditEnabled: Boolean,
    navigateBack: () -> Unit,
    launchTransactions: () -> Unit,
    launchAccounts: () -> Unit,
    launchNeedMoreInfo: () -> Unit,
    resources: Resources,
    isTablet: Boolean,
    isCompact: Boolean,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit,
    onAmountDueClicked: (BigDecimal) -> Unit,
    onMinAmountClicked: (BigDecimal) -> Unit,
    onCurrentBalanceClicked: (BigDecimal) -> Unit,
    onCurrentBalanceWarningClicked: () -> Unit,
    launchLinkCreditCard: () -> Unit,
    launchRallaRen: () -> Unit,
    launchBillPayment: () -> Unit,
    analyticsTracking: TransferFundsAnalyticsTracking
) {
    // A composable lambda is a (Composer, Int) function once compiled, which is the form the
    // scaffold class takes for the navigation button and the form it is itself invoked as.
    (SetupMainViewScaffold(
        modifier,
        topBarNavigationButton as Function2<Any?, Any?, Any?>,
        messageCenterCount,
        loadMessageCenter,
        loadChatBot,
        isChatAvailable,
        liveChatEvent,
        chatBotEvent,
        chatBotAction,
        viewModel,
        onSystemBackButtonPressed,
        isFormEnabled,
        isEditEnabled,
        navigateBack,
        launchTransactions,
        launchAccounts,
        launchNeedMoreInfo,
        resources,
        isTablet,
        isCompact,
        onAdditionalTransactionFeeNoteInfoClicked,
        onAmountDueClicked,
        onMinAmountClicked,
        onCurrentBalanceClicked,
        onCurrentBalanceWarningClicked,
        launchLinkCreditCard,
        launchRallaRen,
        launchBillPayment,
        analyticsTracking
    ) as @Composable () -> Unit)()
}
