/*
 * Builds the Compose UI of the transfer funds activity in two forms: a class whose caseId picks
 * what to draw, and a function that takes the activity's state and callbacks as parameters. Both
 * forms give SetupMainView the message centre count, chat state, display flags and a callback for
 * each link. Both also pass ActivityComposeContent(15, ...) as its trailing content. The class
 * reads state straight from the activity and wraps each callback in a TransferFundsClickHandler or
 * TransferFundsEventRouter built with a numeric code, while the function passes method references
 * instead. The function also provides the Braze logger around the main view and disables the
 * drawer afterwards.
 */
package com.norledex.transferfunds

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerImp
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.session.ContentClickAction
import com.norledex.transferfunds.ui.screen.SetupMainView
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel
import composables.ActivityComposeContent

// Compose content of the activity: case 0 is the main screen, any other case the outer provider.
internal class TransferFundsComposeContent(
    private val activity: TransferFundsActivity,
    private val caseId: Int,
) {
    /**
     * Case 0 draws the main view without a Braze logger provider of its own. Every other caseId
     * provides the logger around TransferFundsScreen and then disables the drawer.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (caseId){
            0-> {
                // Read here because LocalFocusManager.current is only readable during composition;
                // both navigateBack and the trailing content capture this value.
                val focusManager = LocalFocusManager.current
                // Each plain lambda below builds its TransferFundsClickHandler only when clicked.
                // The TransferFundsEventRouter arguments are created on each composition and
                // passed directly, since a router is itself an (Any?) -> Unit. For example,
                // loadChatBot uses code 4, which falls into the router's else branch and calls
                // activity.loadChatBot(true).
                SetupMainView(
                    messageCenterCount = activity.getMessageCenterCount(),
                    loadMessageCenter = {
                        TransferFundsClickHandler(
                            activity,
                            10
                        ).invoke()
                    },
                    loadChatBot = TransferFundsEventRouter(
                        activity,
                        4
                    ),
                    isChatAvailable = activity.shouldShowMessageCentre(activity.hasMessageCentre()),
                    viewModel = activity.viewModel,
                    isEditEnabled = activity.shouldShowBackButton(),
                    navigateBack = {
                        ContentClickAction(
                            2,
                            activity,
                            focusManager
                        ).invoke()
                    },
                    isFormEnabled = activity.fromTransactions,
                    launchTransactions = {
                        TransferFundsClickHandler(
                            activity,
                            2
                        ).invoke()
                    },
                    launchAccounts = {
                        TransferFundsClickHandler(
                            activity,
                            3
                        ).invoke()
                    },
                    launchNeedMoreInfo = {
                        TransferFundsClickHandler(
                            activity,
                            4
                        ).invoke()
                    },
                    launchLinkCreditCard = {
                        TransferFundsClickHandler(
                            activity,
                            5
                        ).invoke()
                    },
                    launchRallaRen = {
                        TransferFundsClickHandler(
                            activity,
                            6
                        ).invoke()
                    },
                    launchBillPayment = {
                        TransferFundsClickHandler(
                            activity,
                            7
                        ).invoke()
                    },
                    onSystemBackButtonPressed = TransferFundsEventRouter(
                        activity,
                        0
                    ),
                    resources = activity.resources,
                    isTablet = activity.displayUtils.isLandscape(),
                    isCompact = activity.displayUtils.isTabletOrLarger(),
                    onAdditionalTransactionFeeNoteInfoClicked = {
                        TransferFundsClickHandler(
                            activity,
                            8
                        ).invoke()
                    },
                    liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
                    chatBotEvent = ChatBotState(
                        activity.chatActiveState.value as Boolean,
                        isChatBotEnabled,
                        activity.sessionInfo.isChatAnimationTimeoutComplete()
                    ),
                    chatBotAction = let {
                        // let on this only returns the Pair. Its first value is the smart search
                        // use case result, computed again on each composition, and its second is a
                        // click action that runs handler code 1.
                        Pair<Boolean, () -> Unit>(
                            activity.smartSearchUseCase.invoke(),
                            { TransferFundsClickHandler(activity, 1).invoke() }
                        )
                    },
                    onAmountDueClicked = TransferFundsEventRouter(
                        activity,
                        1
                    ),
                    onMinAmountClicked = TransferFundsEventRouter(
                        activity,
                        2
                    ),
                    onCurrentBalanceClicked = TransferFundsEventRouter(
                        activity,
                        3
                    ),
                    onCurrentBalanceWarningClicked = {
                        TransferFundsClickHandler(
                            activity,
                            9
                        ).invoke()
                    },
                ) {
                    // Trailing content of SetupMainView, built with code 15 and the focus manager
                    // read above; the function below passes the same content.
                    ActivityComposeContent(15, activity, focusManager)()
                }
            }

            else ->{
                // The logger is taken from the activity on each composition and wrapped in a new
                // BrazeCustomEventLoggerImp, so anything under the provider that reads
                // LocalBrazeCustomEventLogger receives it.
                val brazeLogger =activity.appBoyLogger
                CompositionLocalProvider(
                    LocalBrazeCustomEventLogger provides BrazeCustomEventLoggerImp(brazeLogger)
                ) {
                    (TransferFundsScreen(activity) as @Composable () -> Unit)()
                }
                // Runs after the provider's content each time this branch composes; when
                // drawerController is null the call is skipped.
                activity.drawerController?.disable()
            }
        }
    }
}

/**
 * Compose content of the transfer funds activity: the main view with the activity's callbacks,
 * under the Braze logger provider; the drawer stays disabled while it shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun TransferFundsComposeContent(
    activity: TransferFundsActivity,
    viewModel: TransferFundsViewModel,
    scrollPositionState: LazyListState,
    isChatActive: Boolean,
    appBoyLogger: AppBoyLogger,
    fromTransactions: Boolean,
    messageCenterCount: MessageNotificationCounter,
    shouldShowBackButton: Boolean,
    shouldShowMessageCentre: (Boolean) -> Boolean,
    onCloseButtonClick: () -> Unit,
    onNavigateBack: (FocusManager?) -> Unit,
    onSystemBackButtonPressed: (TransferFundsSteps) -> Unit,
    onLaunchAccounts: () -> Unit,
    onLaunchBillPayment: () -> Unit,
    onLaunchRallaRen: () -> Unit,
    onLaunchLinkCreditCard: () -> Unit,
    onLaunchNeedMoreInfo: () -> Unit,
    onLaunchTransactions: () -> Unit,
    onAdditionalTransactionFeeNoteInfoClicked: () -> Unit
) {
    // A fresh BrazeCustomEventLoggerImp wrapping appBoyLogger is created on each composition and
    // is visible to SetupMainView and everything it draws.
    CompositionLocalProvider(
        LocalBrazeCustomEventLogger provides BrazeCustomEventLoggerImp(appBoyLogger)
    ) {
        // Read inside the provider during composition. It is then captured by navigateBack, so
        // onNavigateBack receives it when back is pressed, and it is also handed to the trailing
        // content.
        val focusManager = LocalFocusManager.current
        // Unlike the class, the callbacks here are the caller's lambdas or references to activity
        // and viewModel methods. isChatActive also arrives as a plain Boolean, where the class
        // casts it from the activity's chat state.
        SetupMainView(
            messageCenterCount = messageCenterCount,
            loadMessageCenter = activity::startMessageCenter,
            loadChatBot = activity::loadChatBot,
            isChatAvailable = shouldShowMessageCentre(activity.hasMessageCentre()),
            viewModel = viewModel,
            isEditEnabled = shouldShowBackButton,
            navigateBack = { onNavigateBack(focusManager) },
            isFormEnabled = fromTransactions,
            launchTransactions = onLaunchTransactions,
            launchAccounts = onLaunchAccounts,
            launchNeedMoreInfo = onLaunchNeedMoreInfo,
            launchLinkCreditCard = onLaunchLinkCreditCard,
            launchRallaRen = onLaunchRallaRen,
            launchBillPayment = onLaunchBillPayment,
            onSystemBackButtonPressed = onSystemBackButtonPressed,
            resources = activity.resources,
            isTablet = activity.displayUtils.isLandscape(),
            isCompact = activity.displayUtils.isTabletOrLarger(),
            onAdditionalTransactionFeeNoteInfoClicked = onAdditionalTransactionFeeNoteInfoClicked,
            liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
            chatBotEvent = ChatBotState(
                isChatActive,
                isChatBotEnabled,
                activity.sessionInfo.isChatAnimationTimeoutComplete()
            ),
            chatBotAction = Pair(activity.smartSearchUseCase.invoke(), activity::launchSmartSearch),
            onAmountDueClicked = viewModel::onAmountDueClicked,
            onMinAmountClicked = viewModel::onMinAmountClicked,
            onCurrentBalanceClicked = viewModel::onCurrentBalanceClicked,
            onCurrentBalanceWarningClicked = viewModel::onCurrentBalanceWarningClicked,
        ) {
            ActivityComposeContent(15, activity, focusManager)()
        }
    }
    // The drawer is disabled on every composition; a missing drawer controller does nothing.
    activity.drawerController?.disable()
}
