/*
 * Decides whether the chat button should show and slides it in or out vertically.
 * ChatFabVisibilityContent is the only caller of ChatFabContent in this document. It recomputes
 * visibility from chatVisible, the selected tab and the landing state on each recomposition.
 */
package com.norledex.app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.norledex.composeui.components.bottomnavbar.BottomNavItem
import com.norledex.home.ui.LandingViewModel

/**
 * Chat FAB with slide up/slide down animation.
 */
@Composable
fun ChatFabVisibilityContent(
    chatVisible: MutableState<Boolean>,
    selectedTab: MutableState<BottomNavItem>,
    landingState: State<LandingViewModel.LandingState>,
    activity: LandingActivity
) {
    // Example: chatVisible true on Home shows the button. On More, only
    // isShownChatButtonOnMoreScreen matters. On any other tab the button stays hidden whatever the
    // flags say.
    val visible =
        (chatVisible.value && selectedTab.value == BottomNavItem.Home)
                || (landingState.value.isShownChatButtonOnMoreScreen && selectedTab.value == BottomNavItem.More)

    // An offset of it (the full content height) starts and ends the button just below its own
    // bounds. Each slide takes 300 ms with no delay.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            initialOffsetY = { it }, // Start off-screen
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0
            )
        ),
        exit = slideOutVertically(
            targetOffsetY = { it }, // Slide back off-screen
            animationSpec = tween(
                durationMillis = 300,
                delayMillis = 0
            )
        )
    ) {
        ChatFabContent(activity, landingState)
    }
}
