/*
 * Shows the chat floating action button inside an AnimatedVisibility scope, using the current
 * chatState and an open-chat action built from the activity.
 */
package com.norledex.app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.norledex.home.ui.ChatFABComponent
import com.norledex.home.ui.LandingViewModel

@Composable
fun AnimatedVisibilityScope.ChatFabContent(
    activity: LandingActivity,
    landingState: State<LandingViewModel.LandingState>
) {
    // The action is remembered per activity, so recomposition reuses the same object while each
    // tap still invokes it.
    val openChat = remember(activity) { LandingActivityDeferredAction(activity, 10) }
    ChatFABComponent(
        openChat = { openChat() },
        chatState = landingState.value.chatState
    )
}
