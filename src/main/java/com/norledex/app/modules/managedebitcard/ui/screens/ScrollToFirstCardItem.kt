package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

// Scrolls back to the top whenever the first card in the list changes.
internal suspend fun scrollToFirstCardItem(
    uiState: ManageCardViewModel.UiState,
    previousFirstItem: MutableState<ManageCardViewModel.CardItem?>,
    listState: LazyListState,
) {
    // Returns without scrolling or updating the remembered item when the card list is null or
    // empty, so the last non-empty first card stays remembered.
    val firstItem = uiState.cards?.firstOrNull() ?: return
    // Compares by equality, so an equal first card rebuilt by a refresh does not scroll; only a
    // different first card resets the position.
    if (firstItem != previousFirstItem.value) {
        previousFirstItem.value = firstItem
        listState.scrollToItem(0)
    }
}
