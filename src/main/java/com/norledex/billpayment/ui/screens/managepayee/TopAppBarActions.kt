/*
 * Fills the top app bar's action row. It passes its message-center count, the message-center and
 * chat-bot launchers, the message-center action flag, and the live-chat and chat-bot events
 * straight to CenterTopAppBarActions.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.composeui.components.CenterTopAppBarActions
import messagecenter.MessageCenterCount

internal class TopAppBarActions(
    private val messageCenterCount: MessageCenterCount,
    private val loadMessageCenter: () -> Unit,
    private val loadChatBot: (Boolean) -> Unit,
    private val hasMessageCenterAction: Boolean,
    private val liveChatEvent: LiveData<LiveChatEvent?>,
    private val chatBotEvent: ChatBotEvent
) : Function3<RowScope, Composer?, Int, Unit> {
    override fun invoke(rowScope: RowScope, composer: Composer?, changed: Int) {
        // The arguments are positional, so their order must match the parameter list of
        // CenterTopAppBarActions.
        CenterTopAppBarActions(
            messageCenterCount,
            loadMessageCenter,
            loadChatBot,
            hasMessageCenterAction,
            liveChatEvent,
            chatBotEvent
        )
    }
}
