/*
 * Preview that fills the available space and places ProactiveChatFABComponent at the top-start
 * corner, passing it a fixed chat state, no-op callbacks and a sample banner message.
 */
package com.norledex.composeui.components.chat

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.models.ChatIconState
import com.norledex.models.ChatState

object ProactiveChatFabPreviewContent {

    @Composable
    operator fun invoke() {
        // The state is rebuilt on each composition, while the four callbacks below are remembered
        // no-op lambdas that keep the same instances.
        val chatState = ChatState(true, ChatIconState.ChatAvailable)

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The last parameter of ProactiveChatFABComponent is left at its default
            ProactiveChatFABComponent(
                remember { {} },
                remember { {} },
                remember { {} },
                remember { {} },
                chatState,
                true,
                true,
                "Hi there! Need some help with Interac e-Transfer?"
            )
        }
    }
}
