/*
 * Fills the top app bar's action row by passing the captured message center, chat bot and live
 * chat inputs to TopAppBarActions, together with change flags taken from dirty.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.runtime.Composer
import androidx.lifecycle.LiveData
import chat.ChatBotEvent
import chat.LiveChatEvent
import com.norledex.composeui.components.TopAppBarActions
import layout.ActionsRowScope
import messagecenter.MessageCenterCount

internal class CancelBillPaymentsDetailsTopBarContent(
    val messageCenterCount: MessageCenterCount,
    val loadMessageCenter: () -> Unit,
    val loadChatBot: (Boolean) -> Unit,
    val hasMessageCenterAction: Boolean,
    val liveChatEvent: LiveData<LiveChatEvent>,
    val chatBotEvent: ChatBotEvent,
    val dirty: Int
) : Function3<ActionsRowScope, Composer, Int, Unit> {
    /**
     * Example for the flags below: dirty = 0x600 gives dirty shr 9 = 3. The 0xe mask then yields 2
     * and every other group yields 0. The constants 0x8000 and 0x40000 are always added, which
     * gives 0x48002.
     */
    operator override fun invoke(scope: ActionsRowScope, composer: Composer, changed: Int) {
        // If changed masked by 0x51 equals 16 and the composer is skipping, skipToGroupEnd
        // replaces the whole body.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Change flags of the captured arguments are passed on from the outer composable
            TopAppBarActions(
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                hasMessageCenterAction,
                liveChatEvent,
                chatBotEvent,
                composer,
                0x8000 or (dirty shr 9 and 0xe) or (dirty shr 9 and 0x70) or (dirty shr 12 and 896) or (dirty shr 6 and 7168) or 0x40000 or (dirty shr 12 and 458752)
            )
        }
    }
}
