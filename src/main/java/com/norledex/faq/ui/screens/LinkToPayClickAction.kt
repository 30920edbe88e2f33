package com.norledex.faq.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * The top bar of the question screen: the title bar with the up action and the message centre and
 * chat actions, as ExpandableQuestionAndAnswersTopBar draws it.
 */
@Composable
internal fun LinkToPayClickAction(
    navController: NavController,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    showChat: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    externalAnimation: Pair<Boolean, () -> Unit>?
) {
    ExpandableQuestionAndAnswersTopBar(
        navController, messageCenterCount, loadMessageCenter, loadChatBot, showChat, liveChatEvent, chatBotEvent, externalAnimation
    ).invoke(currentComposer, 0)
}
