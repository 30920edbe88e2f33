/*
 * Implements a composable lambda that draws the chat floating action button icon from the chat
 * state it is given. It branches on `chatIconState`. The active, available and new-message states
 * each get their own look. The ended, unavailable and offline states all show the same offline
 * drawable. The new-message state animates instead of showing a static image.
 */
package com.norledex.home.ui

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.norledex.composeui.R
import com.norledex.composeui.components.AnimatedIcons
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState

/**
 * Composable function that displays a chat icon within a Floating Action
 * Button (FAB) based on the provided chat state.
 *
 * @param chatState The current state of the chat, used to determine
 *                      the icon and content description.
 */
internal class ChatFabIconContent(private val chatState: ChatState) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Resolved once and shared by the ended, available, unavailable and offline branches; the
        // active and new-message branches resolve their own strings instead.
        val contentDescription =
            stringResource(R.string.chat_notfication_badge_content_description)


        when (chatState.chatIconState) {
            ChatIconState.ChatActive -> {
                // The active state is the only static image that uses its own content description
                // rather than the shared one.
                Image(
                    painterResource(R.drawable.ic_chat_active),
                    stringResource(R.string.chat_notfication_badge_active_chat_content_description)
                )
            }
            // Ended, unavailable and offline render identically, with the same offline drawable
            // and shared description, so users cannot tell them apart visually.
            ChatIconState.ChatEnded -> {
                Image(
                    painter = painterResource(R.drawable.ic_chat_offline),
                    contentDescription = contentDescription
                )
            }
            // chat notification icon implementation
            ChatIconState.ChatNewMessage -> {
                // Flashes between the active and new-message drawables, passing delay = 400 and
                // flashCount = 4 to `AnimatedIcons`; the label supplies the new-message
                // description.
                AnimatedIcons(
                    activeIconResId = R.drawable.ic_chat_active,
                    inactiveIconResId = R.drawable.ic_chat_new_message,
                    delay = 400,
                    flashCount = 4,
                    label = stringResource(R.string.chat_notfication_badge_new_message_content_description)
                )
            }
            ChatIconState.ChatAvailable -> {
                Image(
                    painter = painterResource(R.drawable.ic_chat_normal),
                    contentDescription = contentDescription
                )
            }

            ChatIconState.ChatUnavailable -> {
                Image(
                    painter = painterResource(R.drawable.ic_chat_offline),
                    contentDescription = contentDescription
                )
            }

            ChatIconState.ChatOffline -> {
                Image(
                    painter = painterResource(R.drawable.ic_chat_offline),
                    contentDescription = contentDescription
                )
            }
        }
    }
}
