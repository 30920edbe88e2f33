/*
 * Builds the top bar of the bill payment cancel screen from a centred title string resource, a
 * leading button that TopBarContent picks from the UI state, and trailing message center and chat
 * actions from TopBarActions. The header holds no state of its own and passes every callback and
 * event source straight into the two slots.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.android.mobi.R
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel.CancelBillPaymentsUiState
import com.norledex.composeui.components.CenterTopAppBar
import messagecenter.MessageCenterCount

/**
 * Only uiStateDelegate is read reactively, inside TopBarContent; every other argument is forwarded
 * unchanged, and a new value for any of them recomposes the header.
 */
@Composable
internal fun CancelBillPaymentsHeader(
    navAction: () -> Unit,
    backPressed: () -> Unit,
    uiStateDelegate: State<CancelBillPaymentsUiState>,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
) {
    CenterTopAppBar(
        title = stringResource(R.string.bill_payment_cancel_masthead_title),
        actionStart = { TopBarContent(navAction, backPressed, uiStateDelegate) },
        actionEnd = {
            TopBarActions(
                messageCenterCount = messageCenterCount,
                loadMessageCenter = loadMessageCenter,
                loadChatBot = loadChatBot,
                hasMessageCenterAction = hasMessageCenterAction,
                liveChatEvent = liveChatEvent,
                chatBotEvent = chatBotEvent,
            )
        }
    )
}
