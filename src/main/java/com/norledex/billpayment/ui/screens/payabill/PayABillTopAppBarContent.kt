/*
 * Builds the pay-a-bill centered top app bar. It has a localized masthead title, a navigation icon
 * that runs navAction, and an action area fed with the message center and chat bot inputs.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import chatbot.ChatBotEvent
import chatbot.LiveChatEvent
import com.norledex.android.mobi.R
import com.norledex.composeui.components.CenterTopAppBar
import messagecenter.MessageCenterCount

@Composable
internal fun PayABillTopAppBarContent(
    navAction: () -> Unit,
    messageCenterCount: MessageCenterCount,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    hasMessageCenterAction: Boolean,
    liveChatEvent: LiveData<LiveChatEvent>?,
    chatBotEvent: ChatBotEvent?
) {
    CenterTopAppBar(
        title = stringResource(R.string.billpayment_masthead_title),
        navigationIcons = {
            CenterTopAppBarNavigationIcon(navAction)
        },
        actions = {
            CenterTopAppBarActions(
                messageCenterCount,
                loadMessageCenter,
                loadChatBot,
                hasMessageCenterAction,
                liveChatEvent,
                chatBotEvent,
            )
        }
    )
}
