/*
 * Fills the action slot of the top app bar by passing each nullable argument unchanged to
 * ShowUserActions. It also sets showBanOnAllScreens to false and supplies an
 * AddPayeeActionCallback as the user actions callback.
 */
package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import com.norledex.billpayment.ui.views.screens.addpayee.AddPayeeActionCallback
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.data.MessageNotificationCounter
import kotlin.Pair

/**
 * [RowScope] for adding action items to the TopAppBar
 */
@Composable
fun RowScope.ManagePayeesTopBarActions(
    messageNotificationCounter: MessageNotificationCounter?,
    onUserAction: ((UserAction) -> Unit)?,
    unreadCount: LiveData<Int>?,
    chatBotState: ChatBotState?,
    userActionsPair: Pair<Int, UserAction>?,
    ) {
    ShowUserActions(
        messageNotificationCounter = messageNotificationCounter,
        userActionsCallback = remember { AddPayeeActionCallback() },
        onUserAction = onUserAction,
        showBanOnAllScreens = false,
        unreadCount = unreadCount,
        chatBotState = chatBotState,
        userActionsPair = userActionsPair
    )
}
