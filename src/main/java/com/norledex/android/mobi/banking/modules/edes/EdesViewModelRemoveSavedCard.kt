package com.norledex.android.mobi.banking.modules.edes

/**
 * Emits the current saved cards, then whether the saved card limit is reached.
 */
internal suspend fun EdesViewModel.emitRemoveSavedCard() {
    // Cards go out first so collectors see the new list before the limit flag that depends on it.
    mutableSavedCards.emit(getSavedCardsInfo())
    mutableHasMaxCards.emit(hasMaxCards())
}
