/*
 * Fills the trailing slot of the top app bar by passing every message center and chat argument
 * unchanged to the shared masthead message center action, with no state or logic of its own. As an
 * extension on RowScope, it can only be called inside a row, such as the app bar's end slot.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.composeui.components.MastheadActionMessageCenter
import messagecenter.MessageCenterCount

@Composable
internal fun RowScope.TopBarActions(
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent,
) {
    MastheadActionMessageCenter(
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        loadChatBot = loadChatBot,
        hasMessageCenterAction = hasMessageCenterAction,
        liveChatEvent = liveChatEvent,
        chatBotEvent = chatBotEvent
    )
}
