/*
 * On disposal the flag is set to false and the whole scope is cancelled, stopping every coroutine
 * launched in it.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class AnimatedIconsDisposableEffect(
    private val scope: CoroutineScope,
    private val showIconStart: MutableState<Boolean>,
) :
    DisposableEffectResult {
    override fun dispose() {
        showIconStart.value = false
        scope.cancel()
    }
}
