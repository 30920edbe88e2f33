package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/**
 * Item content of the manage-card hub's card picker: mode 1 fills a lazy grid, any other mode a
 * lazy list, with one card row per card.
 */
class ManageCardListContent(
    private val cards: List<ManageCardViewModel.CardItem>,
    private val viewModel: ManageCardViewModel,
    private val navController: NavHostController,
    private val mode: Int
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        if (mode == 1) {
            (scope as LazyGridScope).items(cards) { GridContent(it, viewModel, navController) }
        } else {
            (scope as LazyListScope).items(cards) { GridContent(it, viewModel, navController) }
        }
    }
}
