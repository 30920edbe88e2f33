/*
 * Dispatches one event marking a card replacement as already in progress, flag set true.
 */
package com.norledex.home.ui

internal fun DispatchReplaceInProgress(replaceCardViewModel: ReplaceCardViewModel) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardReplaceInProgressEvent(
            true
        )
    )
}
