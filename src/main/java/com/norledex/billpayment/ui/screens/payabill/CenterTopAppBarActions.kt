/*
 * Forwards the pay-a-bill top bar's message center and chat bot inputs unchanged to the shared
 * TopAppBarActions component.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import chatbot.ChatBotEvent
import chatbot.LiveChatEvent
import com.norledex.composeui.components.TopAppBarActions
import messagecenter.MessageCenterCount

@Composable
internal fun CenterTopAppBarActions(
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    liveChatEvent: LiveData<LiveChatEvent>?,
    chatBotEvent: ChatBotEvent?,
) {
    TopAppBarActions(
        messageCenterCount = messageCenterCount,
        loadMessageCenter = loadMessageCenter,
        loadChatBot = loadChatBot,
        hasMessageCenterAction = hasMessageCenterAction,
        liveEventChat = liveChatEvent,
        chatBotEvent = chatBotEvent
    )
}
