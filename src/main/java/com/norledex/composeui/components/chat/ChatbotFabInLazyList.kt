/*
 * Shows a generic list in a LazyColumn with the chat FAB laid over it in a Box, hiding the button
 * while the list scrolls down. One LazyListState drives the column and is also wrapped by
 * rememberDirectionalLazyListState, whose scrollDirection decides whether the FAB is visible. A
 * preview draws two bare FABs side by side, one with a badge and one without.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norledex.composeui.utils.ScrollDirection
import com.norledex.composeui.utils.rememberDirectionalLazyListState
import com.norledex.models.ChatState
import com.norledex.theme.BankingTheme
import kotlinx.collections.immutable.PersistentList

@Composable
fun <T> ChatbotFabInLazyList(
    list: PersistentList<T>,
    chatState: ChatState,
    openChat: () -> Unit,
    itemContent: @Composable (T) -> Unit
) {
    val listState = rememberLazyListState()

    // This must wrap the same listState the LazyColumn below uses; wrapping another state would
    // track a list that never scrolls.
    val playerState = rememberDirectionalLazyListState(listState)
    val scrollDirection = playerState.scrollDirection
    // The FAB hides while the list is scrolled downwards
    val chatBotFabVisibility = scrollDirection != ScrollDirection.DOWN
    Box {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            content = { items(list) { item -> itemContent(item) } }
        )

        // Declared after the LazyColumn so that the Box draws it on top of the list.
        ChatFabWithAnimatedVisibility(
            chatState = chatState,
            visible = chatBotFabVisibility,
            onClickFab = { openChat() }
        )
    }
}

@Preview(group = "Chatbot FAB", name = "Float Action Button")
@Composable
fun ChatFabPreview() {
    BankingTheme(true) {
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            // Both previews set showChat to true because ChatFABComponent draws nothing otherwise;
            // only showBadge differs between them.
            ChatFABComponent(chatState = ChatState(showBadge = true, showChat = true), openChat = {})
            Spacer(modifier = Modifier.width(16.dp))
            ChatFABComponent(chatState = ChatState(showBadge = false, showChat = true), openChat = {})
        }
    }
}
