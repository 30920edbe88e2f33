package com.norledex.composeui.components.chat

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

/**
 * Registers a lifecycle listener that shows the bubble/FAB when the lifecycle resumes and hides it
 * when it pauses; the listener is removed on dispose.
 */
internal fun DisposableEffectScope.getOnDispose(
    lifecycle: Lifecycle,
    isVisibleState: MutableState<Boolean>
): DisposableEffectResult {
    // One observer instance is kept so the same object can be removed on dispose; a fresh instance
    // would never match the registered one.
    val observer = VisibilityLifecycleObserver(isVisibleState)
    lifecycle.addObserver(observer)
    return onDispose {
        lifecycle.removeObserver(observer)
    }
}
