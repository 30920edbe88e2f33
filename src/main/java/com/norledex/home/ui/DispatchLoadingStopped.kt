/*
 * Clears the card loading state by dispatching a loading event with false.
 */
package com.norledex.home.ui

internal fun DispatchLoadingStopped(replaceCardViewModel: ReplaceCardViewModel) {
    replaceCardViewModel.dispatchEvent(ReplaceCardViewModel.ReplaceCardEvents.CardLoadingEvent(false))
}
