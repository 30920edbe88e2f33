package com.norledex.composeui.components.chat

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.actions.BottomSheetLayoutListener

/**
 * Attaches a listener to the view that updates the given state and detaches it on dispose.
 * Type 0 listens to scroll changes; any other type listens to global layout changes.
 */
internal fun DisposableEffectScope.ViewObserverEffect(
    view: View,
    shouldShowBanner: MutableState<Boolean>,
    observerType: Int
): DisposableEffectResult {
    when (observerType) {
        0 -> {
            // Only one scroll listener can be set on a view, so this replaces any listener already
            // there.
            view.setOnScrollChangeListener(ScrollAtBottomListener(shouldShowBanner))
            return onDispose {
                // Clearing with null removes whatever scroll listener is current, including one
                // set elsewhere after this effect ran.
                view.setOnScrollChangeListener(null)
            }
        }
        else -> {
            // The listener is held in a local so the identical instance is passed to removal on
            // dispose.
            val globalLayoutListener = BottomSheetLayoutListener(2, view, shouldShowBanner)
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            return onDispose {
                view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        }
    }
}
