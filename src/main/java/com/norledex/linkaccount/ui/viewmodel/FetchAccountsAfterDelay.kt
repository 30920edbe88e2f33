/*
 * After waiting fetchDelayMillis, refreshes the accounts and then either navigates to fund
 * transfer or reports the account as linked without transfer; the confirm slot's loading state is
 * cleared last.
 */
package com.norledex.linkaccount.ui.viewmodel

import kotlinx.coroutines.delay

internal suspend fun LinkAccountViewModel.fetchAccountsAfterDelay() {
    delay(fetchDelayMillis)

    accountsRepository.fetchAccounts(true)
    val account = accountsManager.getAccount(accountId)
    if (account.canTransferTo()) {
        dispatchEvent(
            LinkAccountViewModel.LinkAccountEvents.Navigation(
                LinkAccountViewModel.NavigationDestination.TRANSFER_FUNDS
            )
        )
    } else {
        dispatchEvent(LinkAccountViewModel.LinkAccountEvents.LinkedButNoTransferTo)
    }

    // Reached after either branch, so loading ends whichever event was sent.
    dispatchEvent(LinkAccountViewModel.LinkAccountEvents.LinkAccountLoadingConfirmSlot(false))
}
