/*
 * Shows an icon that flashes between two states a set number of times. showIconStart picks the
 * Crossfade target and flashCounter counts flashes; both go to AnimatedIconsEffect, which is
 * rebuilt when scope, flashCount or delay change and is attached via DisposableEffect. flashIcons
 * drives both states.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.delay

@Composable
fun AnimatedIcons(
    @DrawableRes activeIconResId: Int,
    @DrawableRes inactiveIconResId: Int,
    delay: Long,
    flashCount: Int,
    label: String? = null,
) {
    val showIconStart = remember { mutableStateOf(true) }
    // Remembered without keys, so it is not reset when flashCount or delay change.
    val flashCounter = remember { mutableStateOf(0) }

    val scope = rememberCoroutineScope()
    remember(scope, flashCount, delay) {
        AnimatedIconsEffect(
            scope,
            flashCount,
            delay,
            flashCounter,
            showIconStart
        )
    }.also { effect ->
        DisposableEffect(Unit, effect)
    }
    Crossfade(
        targetState = showIconStart.value,
        label = "CrossFadeChat"
    ) {
        AnimatedIconContent(activeIconResId, label, inactiveIconResId).invoke(it, currentComposer, 0)
    }
}

// Toggles the shown icon every delay, counting a flash each time it switches away, until flashCount is reached.
internal suspend fun flashIcons(
    flashCount: Int,
    delay: Long,
    flashCounter: MutableState<Int>,
    showIconStart: MutableState<Boolean>,
) {
    // A counter already at flashCount, or a flashCount of 0, ends at once without waiting.
    if (flashCounter.value >= flashCount) {
        return
    }
    delay(delay)
    // With flashCount 2, it goes false (count 1), waits, true, waits, false (count 2) and stops,
    // so it ends with showIconStart false.
    while (true) {
        showIconStart.value = !showIconStart.value
        if (!showIconStart.value) {
            flashCounter.value++
        }
        if (flashCounter.value >= flashCount) {
            break
        }
        delay(delay)
    }
}
