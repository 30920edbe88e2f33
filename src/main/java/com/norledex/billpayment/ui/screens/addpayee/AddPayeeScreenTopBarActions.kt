/*
 * Composable lambda that draws the top bar actions. It passes its captured message-center and chat
 * arguments to TopAppBarActions, together with flags built from its two captured dirty masks.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.composeui.components.TopAppBarActions
import layout.ActionsScope
import messagecenter.MessageCenterCount

private class AddPayeeScreenTopBarActions(
    private val messageCenterCount: MessageCenterCount,
    private val loadMessageCenter: () -> Unit,
    private val loadChatBot: (Boolean) -> Unit,
    private val hasMessageCenterAction: Boolean,
    private val liveChatEvent: LiveData<LiveChatEvent>,
    private val chatBotEvent: ChatBotEvent,
    private val dirty: Int,
    private val dirty1: Int,
) : Function3<ActionsScope, Composer?, Int, Unit> {
    override fun invoke(scope: ActionsScope, composer: Composer?, changed: Int) {
        // Compose the actions unless nothing changed and the composer may skip
        if ((changed and 0x51) != 16 || !composer!!.skipping) {
            // The four dirty masks together copy dirty bits 10-21 into bits 1-12, and dirty1 bits
            // 4-6 become bits 16-18; for example, dirty = 0x400 and dirty1 = 0 give 0x48002.
            TopAppBarActions(
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                hasMessageCenterAction,
                liveChatEvent,
                chatBotEvent,
                composer,
                0x8000 or (dirty shr 9 and 0xE)
                    or (dirty shr 9 and 0x70)
                    or (dirty shr 9 and 0x380)
                    or (dirty shr 9 and 0x1C00)
                    or 0x40000
                    or (0x70000 and (dirty1 shl 12)),
            )
            return
        }
        composer!!.skipToGroupEnd()
    }
}
