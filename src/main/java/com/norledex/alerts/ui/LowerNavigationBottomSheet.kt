/*
 * Draws the bottom bar of user actions for a parity activity, where both the caller's flag and the
 * lower-navigation use case must allow it. The message centre and chat bot callbacks go straight
 * to the activity's methods, and the chat state is rebuilt from current values on each
 * recomposition.
 */
package com.norledex.alerts.ui

import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled
import com.norledex.android.mobi.banking.integration.livechat.ChatStateLogicManager
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * The lower navigation bar of a screen: chat and message-centre actions at the bottom, shown only
 * when the lower navigation feature is on and the screen enables it; otherwise nothing renders.
 */
@Composable
fun LowerNavigationBarUseCase.BottomSheetWrapper(
    context: ParityActivity,
    chatActiveState: MutableState<Boolean>,
    isLowerNavEnable: Boolean,
    messageNotificationCounter: MessageNotificationCounter
) {
    // && stops early, so the use case's invoke() is called only when the caller's flag is true,
    // and both are checked again on every recomposition.
    if (isLowerNavEnable && invoke()) {
        BottomAppBar {
            // pair is null here, so no smart search entry goes with these actions; whether the
            // message centre is enabled comes from the activity itself.
            ShowUserActions(
                messageCenterCount = messageNotificationCounter,
                loadMessageCenter = context::startMessageCenter,
                loadChatBot = context::loadChatBot,
                messageCenterEnabled = context.hasMessageCentre(),
                liveChatEvent = ChatStateLogicManager.liveChatSessionEvent,
                chatBotEvent = ChatBotState(
                    chatActiveState.value,
                    isChatBotEnabled,
                    context.sessionInfo.isChatAnimationTimeoutComplete()
                ),
                pair = null
            )
        }
    }
}
