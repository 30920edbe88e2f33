package com.norledex.composeui.components.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle listener that shows bubble/FAB when the lifecycle resumes, and hides bubble/FAB when it pauses.
 */
internal class VisibilityLifecycleObserver(
    private val isVisibleState: MutableState<Boolean>
) : LifecycleEventObserver {
    /**
     * Only resume and pause change visibility; other events such as start, stop and destroy leave
     * the last value in place.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> isVisibleState.value = true
            Lifecycle.Event.ON_PAUSE -> isVisibleState.value = false
            else -> { /* no-op */
            }
        }
    }
}
