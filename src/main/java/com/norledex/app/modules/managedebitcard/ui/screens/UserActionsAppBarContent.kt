/*
 * Builds the actions area of a top app bar in two forms: a function that returns a RowScope
 * composable lambda, and a class that implements that lambda type. Both pass the same seven
 * values, in the same order, to ShowUserActions. The class stores them as fields and forwards them
 * through the function when invoked, so a change to the parameter list must be made in both.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.ShowUserActions
import com.norledex.composeui.data.MessageNotificationCounter

// Actions slot of a CenterTopAppBar, shared by several screens.
fun userActionsAppBarContent(
    badgeState: MessageNotificationCounter,
    onNotificationsClick: () -> Unit,
    onUserActionsSelect: (Boolean) -> Unit,
    showAllActions: Boolean,
    unreadCountLiveData: LiveData<LiveChatStateDetails>,
    getChatBotState: ChatBotState,
    userActions: Pair<Boolean, () -> Unit>?,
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

// The same actions slot as an object, for callers that hand it on as a composable lambda; the
// variant only tells the callers apart.
class UserActionsAppBarContent(
    private val messageCenterCount: MessageNotificationCounter,
    private val loadMessageCenter: () -> Unit,
    private val loadChatBot: (Boolean) -> Unit,
    private val messageCenterEnabled: Boolean,
    private val liveChatEvent: LiveData<LiveChatStateDetails>,
    private val chatBotEvent: ChatBotState,
    private val pair: Pair<Boolean, () -> Unit>?,
    private val variant: Int,
) : @Composable (RowScope) -> Unit {
    /**
     * Compose calls this with the RowScope of the bar's actions row, and the composable mark lets
     * it run ShowUserActions.
     */
    @Composable
    override fun invoke(scope: RowScope) {
        // The function only returns a lambda, so it is applied to scope at once; without the
        // trailing call nothing would be drawn.
        userActionsAppBarContent(
            messageCenterCount,
            loadMessageCenter,
            loadChatBot,
            messageCenterEnabled,
            liveChatEvent,
            chatBotEvent,
            pair,
        )(scope)
    }
}
