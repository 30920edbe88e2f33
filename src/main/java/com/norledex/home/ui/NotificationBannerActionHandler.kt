/*
 * Handles a tap on a card notification banner. A dismiss action saves the dismissal first, and
 * every action is then reported to the view model.
 */
package com.norledex.home.ui

import com.norledex.models.AccountCardSecondaryOption

internal class NotificationBannerActionHandler(
    private val viewModel: HomeViewModel,
    private val cardNotificationBannerAction: Triple<String, String?, AccountCardSecondaryOption>
) {
    suspend fun handle() {
        // The call is suspending, so the dismissal is saved before the event is sent. A null
        // second value skips the save, but the event still goes out.
        if (cardNotificationBannerAction.third == AccountCardSecondaryOption.Dismiss) {
            cardNotificationBannerAction.second?.let {
                viewModel.manageCardRepository.pinDismissBanner(it)
            }
        }
        viewModel.dispatchEvent(
            HomeViewModel.HomeEvents.NotificationBannerActionClick(
                cardNotificationBannerAction
            )
        )
    }
}
