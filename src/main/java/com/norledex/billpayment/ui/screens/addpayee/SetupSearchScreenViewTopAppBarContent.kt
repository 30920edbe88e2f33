package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.norledex.composeui.components.CenterTopAppBarActions
import nk.ChatBotEvent
import nk.LiveChatEvent
import tk.MessageCenterCount

// Content of the search screen's CenterTopAppBar: message center and chat actions.
internal fun SetupSearchScreenViewTopAppBarContent(
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    liveChatEvent: LiveData<LiveChatEvent>,
    chatBotEvent: ChatBotEvent
): @Composable RowScope.() -> Unit = {
    CenterTopAppBarActions(
        messageCenterCount,
        loadMessageCenter,
        loadChatBot,
        hasMessageCenterAction,
        liveChatEvent,
        chatBotEvent
    )
}
