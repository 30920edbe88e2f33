/*
 * Supplies the content of an animated-visibility block for the chat FAB banner. The banner flag is
 * remembered and starts false, and nothing here sets it back to false. The dismiss action it
 * builds hides the FAB and then runs the confirm callback, and both the flag and that action go to
 * BannerBubble.
 */
package com.norledex.composeui.components.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class AnimatedFabVisibilityContent(
    private val text: String,
    private val onChatFabClick: () -> Unit,
    private val scope: CoroutineScope,
    private val onConfirmClick: () -> Unit,
    private val shouldShowFab: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The flag is remembered, so it survives recomposition and the banner is not shown while
        // the enter animation is still running.
        val shouldShowBanner = remember { mutableStateOf(value = false) }
        // Once the enter animation has settled, the banner stays shown
        if (animatedVisibilityScope.transition.currentState == animatedVisibilityScope.transition.targetState) {
            shouldShowBanner.value = true
        }
        val _state = shouldShowBanner.value

        // The action is rebuilt only when scope or onConfirmClick changes, so otherwise the same
        // instance is passed on each recomposition.
        val dismiss = remember(scope, onConfirmClick) { DismissAndLaunchAction(
            scope = scope,
            shouldShowFab = shouldShowFab,
            onConfirmClick = onConfirmClick
        )}

        BannerBubble(
            Modifier,
            text,
            _state,
            onChatFabClick,
            dismiss
        )
    }
}
