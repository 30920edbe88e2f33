/*
 * Dispatches a force-reissue event carrying the user's address, with its flag set true.
 */
package com.norledex.home.ui

internal fun DispatchForceReissue(
    replaceCardViewModel: ReplaceCardViewModel, userAddress: String
) {
    replaceCardViewModel.dispatchEvent(
        ReplaceCardViewModel.ReplaceCardEvents.CardForceReissueEvent(
            userAddress, true
        )
    )
}
