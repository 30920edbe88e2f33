/*
 * Chooses the graphic for the floating chat button from chatState.chatIconState. The available,
 * active, offline, unavailable and ended states show static images. A new message shows
 * AnimatedIcons, which alternates between two drawables. Each branch sets its own accessibility
 * text.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.norledex.composeui.R
import com.norledex.composeui.components.AnimatedIcons
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState

/**
 * Icon of the chat floating action button, chosen by the chat icon state.
 */
@Composable
fun ChatFabIcon(chatState: ChatState) {
    // The available, offline, unavailable and ended branches share this description. The active
    // and new-message branches use their own strings.
    val noticeContentDescription =
        stringResource(id = R.string.chat_notfication_badge_content_description)

    when (chatState.chatIconState) {

        ChatIconState.ChatAvailable -> {
            Image(
                painter = painterResource(id = R.drawable.ic_chat_normal),
                contentDescription = noticeContentDescription
            )
        }
        ChatIconState.ChatActive -> {
            Image(
                painter = painterResource(id = R.drawable.ic_chat_active),
                contentDescription = stringResource(id = R.string.chat_notfication_badge_active_chat_content_description)
            )
        }
        // The label argument is the accessibility text while the icon flashes between the active
        // drawable and the new-message drawable.
        ChatIconState.ChatNewMessage -> {
            AnimatedIcons(
                delay = 400,
                flashCount = 4,
                activeIconResId = R.drawable.ic_chat_active,
                inactiveIconResId = R.drawable.ic_chat_new_message,
                label = stringResource(id = R.string.chat_notfication_badge_new_message_content_description)
            )
        }
        // Offline and unavailable share one branch, which uses the offline drawable and the shared
        // description.
        ChatIconState.ChatOffline,
        ChatIconState.ChatUnavailable -> {
            Image(
                painter = painterResource(id = R.drawable.ic_chat_offline),
                contentDescription = noticeContentDescription
            )
        }
        // Ended renders exactly like offline and unavailable, so the three states look the same on
        // screen.
        ChatIconState.ChatEnded -> {
            Image(
                painter = painterResource(id = R.drawable.ic_chat_offline),
                contentDescription = noticeContentDescription
            )
        }
    }
}
