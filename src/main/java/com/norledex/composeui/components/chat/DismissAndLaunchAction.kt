/*
 * Click action that first clears shouldShowFab, which hides the FAB right away, and then runs
 * onConfirmClick inside a coroutine launched on the given scope.
 */
package com.norledex.composeui.components.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissAndLaunchAction(
    private val scope: CoroutineScope,
    private val shouldShowFab: MutableState<Boolean>,
    private val onConfirmClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        shouldShowFab.value = false
        scope.launch {
            onConfirmClick()
        }
    }
}
