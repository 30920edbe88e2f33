package com.norledex.edesauthmobile.screens.carddetails

/** Handles a one-off UI event emitted by the Card Details view model. */
internal suspend fun handleUiEvent(
    event: CardDetailsViewModel.UiEvent,
    navigateToLogin: () -> Unit,
) {
    // Only NavigateToLogin has an effect; any other event is ignored.
    if (event is CardDetailsViewModel.UiEvent.NavigateToLogin) {
        navigateToLogin()
    }
}
