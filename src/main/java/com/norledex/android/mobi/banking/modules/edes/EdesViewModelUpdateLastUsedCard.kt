/*
 * Pushes the view model's last used card into its mutable flow.
 */
package com.norledex.android.mobi.banking.modules.edes

internal suspend fun EdesViewModel.emitUpdateLastUsedCard() {
    mutableLastUsedCard.emit(getLastUsedCard())
}
