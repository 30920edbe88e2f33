/*
 * Acts as a disposable-effect body. When run, it launches flashIcons in the given scope with the
 * icon count, interval and both states. It then returns AnimatedIconsDisposableEffect, built from
 * the same scope and animation flag.
 */
package com.norledex.composeui.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AnimatedIconsEffect(
    val scope: CoroutineScope,
    val iconCount: Int,
    val intervalMillis: Long,
    val currentIcon: MutableState<*>,
    val animationState: MutableState<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The casts require the states to hold Int and Boolean values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        scope.launch {
            flashIcons(iconCount, intervalMillis, currentIcon as MutableState<Int>, animationState as MutableState<Boolean>)
        }

        return AnimatedIconsDisposableEffect(scope, animationState as MutableState<Boolean>)
    }
}
