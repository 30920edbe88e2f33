package com.norledex.transferfunds

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalFocusManager
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.appboy.BrazeCustomEventLoggerImp
import com.norledex.android.mobi.banking.modules.appboy.LocalBrazeCustomEventLogger
import com.norledex.composeui.ChatBotState
import com.norledex.session.ContentClickAction
import com.norledex.transferfunds.ui.screen.SetupMainView
import composables.ActivityComposeContent

// Compose content of the activity: case 0 is the main screen, any other case the outer provider.
internal class TransferFundsComposeContent(
    private val activity: TransferFundsActivity,
    private val caseId: Int,
) {
    /**
     * Case 0 draws the main view with its callbacks; any other case wraps TransferFundsScreen in
     * the Braze logger provider.
     */
    @Composable
    operator fun invoke() {
        when (caseId){
            0-> {
                // Read once and shared by the back action and the inner content, so both act on
                // the same focus owner.
                val focusManager = LocalFocusManager.current
                SetupMainView(
                    messageCentreCount = activity.messageCenterCount,
                    onAddCallSupport = TransferFundsClickHandler(
                        activity,
                        10
                    ),
                    onAddCallSupportCancel = TransferFundsEventRouter(
                        activity,
                        4
                    ),
                    hasMessageCentre = activity.shouldShowMessageCentre(activity.hasMessageCentre()),
                    viewModel = activity.viewModel,
                    shouldShowCancelIcon = activity.shouldShowBackButton(),
                    onBackToAccountDetailsSelected = ContentClickAction(
                        2,
                        activity,
                        focusManager
                    ),
                    fromTransactions = activity.fromTransactions,
                    onAddCallClicked = TransferFundsClickHandler(
                        activity,
                        2
                    ),
                    onAddCallSelected = TransferFundsClickHandler(
                        activity,
                        3
                    ),
                    onAddCallOutsideUSACanadaSelected = TransferFundsClickHandler(
                        activity,
                        4
                    ),
                    onAddCallTravellingSelected = TransferFundsClickHandler(
                        activity,
                        5
                    ),
                    onAddCallApppExchangeSelected = TransferFundsClickHandler(
                        activity,
                        6
                    ),
                    onAddCallExportedSelected = TransferFundsClickHandler(
                        activity,
                        7
                    ),
                    onAddCallCancelSelected = TransferFundsEventRouter(
                        activity,
                        0
                    ),
                    res = activity.resources,
                    isLandscape = activity.displayUtils.isLandscape(),
                    isTabletOrLarger = activity.displayUtils.isTabletOrLarger(),
                    onChatCancelSelected = TransferFundsClickHandler(
                        activity,
                        8
                    ),
                    liveChatSessionEvent = ChatStateLogicManager.getLiveChatSessionEvent(),
                    chatBotState = ChatBotState(
                        activity.chatActiveState.value as Boolean,
                        isChatBotEnabled(),
                        activity.sessionInfo.isChatAnimationTimeoutComplete()
                    ),
                    onNeedHelpButtonSelected = let {
                        // The smart search use case runs on every recomposition of this branch,
                        // not once.
                        Pair(
                            activity.getSmartSearchUseCase().invoke(),
                            TransferFundsClickHandler(activity, 1)
                        )
                    },
                    onAmountDueClick = TransferFundsEventRouter(
                        activity,
                        1
                    ),
                    onMinAmountClick = TransferFundsEventRouter(
                        activity,
                        2
                    ),
                    onCurrentBalanceClick = TransferFundsEventRouter(
                        activity,
                        3
                    ),
                    reviewBudgetButtonSelected = TransferFundsClickHandler(
                        activity,
                        9
                    ),
                ) {
                    // Nested content shown inside the main view, passed case 15 with the same
                    // focus manager.
                    ActivityComposeContent(15, activity, focusManager)()
                }
            }

            else ->{
                // The logger is wrapped in BrazeCustomEventLoggerImp and provided through
                // LocalBrazeCustomEventLogger, so screens below read it from the composition
                // instead of the activity.
                val brazeLogger =activity.appBoyLogger
                CompositionLocalProvider(
                    LocalBrazeCustomEventLogger provides BrazeCustomEventLoggerImp(brazeLogger)
                ) {
                    TransferFundsScreen(activity)()
                }
                // Runs during composition, so the drawer is disabled again on every recomposition
                // of this branch; drawerController may be null, in which case nothing happens.
                activity.drawerController?.disable()
            }
        }
    }
}
