/*
 * Shows a circular chat floating action button that slides up into view and down out of it.
 * ChatFabWithAnimatedVisibility pins it to the bottom-end corner of a Box and passes it to
 * AnimatedChatFAB, which wraps ChatFABComponent in AnimatedVisibility. Two flags control it:
 * visible drives the animation, and chatState.showChat decides whether the button is drawn at all.
 */
package com.norledex.composeui.components.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.models.ChatState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun AnimatedChatFAB(
    modifier: Modifier = Modifier,
    chatState: ChatState,
    visible: Boolean,
    onClickFab: () -> Unit
) {

    // The offset lambda receives the content's full height, so a 56-pixel button starts 168 pixels
    // below its resting place.
    val enter = slideInVertically(
        animationSpec = tween(durationMillis = 500, delayMillis = 0),
        initialOffsetY = { 3 * it }
    )
    // Mirrors enter, sliding out to the same offset over the same 500 ms.
    val exit = slideOutVertically(
        animationSpec = tween(durationMillis = 500, delayMillis = 0),
        targetOffsetY = { 3 * it }
    )

    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        ChatFABComponent(
            chatState = chatState,
            openChat = onClickFab
        )
    }
}

@Composable
fun ChatFABComponent(
    chatState: ChatState,
    openChat: () -> Unit,
    modifier: Modifier = Modifier
) {
    // When showChat is false, nothing is drawn, so visible being true has nothing to animate.
    if (chatState.showChat) {
        FloatingActionButton(
            modifier = modifier,
            onClick = { openChat() },
            shape = CircleShape,
            containerColor = BankingTheme.colors.secondary
        ){
            ChatFabIcon(chatState)
        }
    }
}

@Composable
fun BoxScope.ChatFabWithAnimatedVisibility(
    modifier: Modifier = Modifier,
    chatState: ChatState,
    visible: Boolean,
    onClickFab: () -> Unit
) {
    // align is only available inside BoxScope, which is why this is an extension; the caller's
    // modifier comes before alignment and padding.
    AnimatedChatFAB(
        modifier = modifier
            .align(Alignment.BottomEnd)
            .padding(
                bottom = MaterialTheme.spacing.generic.sizeRef3,
                end = MaterialTheme.spacing.generic.sizeRef12
            ),
        chatState = chatState,
        visible = visible,
        onClickFab = onClickFab
    )
}
