package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.data.MessageNotificationCounter

// Actions slot of a CenterTopAppBar, shared by several screens.
fun userActionsAppBarContent(
    badgeState: MessageNotificationCounter,
    onNotificationsClick: () -> Unit,
    onUserActionsSelect: (String) -> Unit,
    showAllActions: Boolean,
    unreadCountLiveData: LiveData<Int>,
    getChatBotState: ChatBotState?,
    userActions: Pair<*, *>,
): @Composable RowScope.() -> Unit = {
    ShowUserActions(
        badgeState,
        onNotificationsClick,
        onUserActionsSelect,
        showAllActions,
        unreadCountLiveData,
        getChatBotState,
        userActions,
    )
}
