/*
 * Dispatches one event marking the replaced card as locked, flag set true.
 */
package com.norledex.home.ui

internal fun DispatchLocked(replaceCardViewModel: ReplaceCardViewModel) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardIsLockedEvent(
            true
        )
    )
}
