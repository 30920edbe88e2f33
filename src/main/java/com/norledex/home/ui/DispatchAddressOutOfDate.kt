/*
 * Dispatches one event flagging the replaced card's address as out of date.
 */
package com.norledex.home.ui

internal fun DispatchAddressOutOfDate(replaceCardViewModel: ReplaceCardViewModel) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardAddressOutOfDateEvent(
            true
        )
    )
}
