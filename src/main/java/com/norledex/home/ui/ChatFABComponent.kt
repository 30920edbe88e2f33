/*
 * Shows a chat floating button when chat state allows, and derives a flag that is true only while
 * a scroll position sits at zero.
 */
package com.norledex.home.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.material.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import com.norledex.models.ChatState
import com.norledex.theme.BankingTheme

@Composable
fun ChatFABComponent(
    modifier: Modifier = Modifier,
    openChat: () -> Unit,
    chatState: ChatState
) {
    // When showChat is false nothing is emitted, so there is no button to tap.
    if (chatState.showChat) {
        FloatingActionButton(
            onClick = { openChat() },
            backgroundColor = BankingTheme.colors.secondary,
        ) {
            ChatFabIconContent(chatState).invoke()
        }
    }
}

@Composable
fun rememberFabVisible(scrollState: ScrollState): MutableState<Boolean> {
    val isVisibleState = remember { mutableStateOf(true) }
    // Keyed on scrollState, so a new ScrollState restarts collection.
    LaunchedEffect(scrollState) {
        // Offset 0 yields true; scrolling to 120 yields false until the offset returns to 0.
        snapshotFlow { scrollState.value }
            .collect { currentOffset ->
                isVisibleState.value = currentOffset == 0
            }
    }
    return isVisibleState
}
