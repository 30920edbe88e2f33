/*
 * Dispatches a replacement confirmation event carrying the given address, with its flag true.
 */
package com.norledex.home.ui

internal fun DispatchReplaceConfirmation(replaceCardViewModel: ReplaceCardViewModel, address: String) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.ReplacedCardConfirmationEvent(
            address, true
        )
    )
}
