package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/**
 * Each card is keyed by cardId, so ids must be unique within dppCards; a duplicate id makes the
 * lazy list throw. Stable keys keep item state attached to its card when the list reorders.
 */
fun manageCardListContent(
    dppCards: List<DppCardInfo>,
    viewModel: ManageCardViewModel,
    rememberNavController: NavHostController,
): LazyListScope.() -> Unit = {
    items(
        items = dppCards,
        key = { it.cardId },
        itemContent = {
            PrimaryAndSecondaryCardView(it, viewModel, rememberNavController)
        },
    )
}

/**
 * Grid counterpart of manageCardListContent with the same cardId key rule, so both layouts render
 * identical card views.
 */
fun manageCardGridContent(
    dppCards: List<DppCardInfo>,
    viewModel: ManageCardViewModel,
    rememberNavController: NavHostController,
): LazyGridScope.() -> Unit = {
    items(
        items = dppCards,
        key = { it.cardId },
        itemContent = {
            PrimaryAndSecondaryCardView(it, viewModel, rememberNavController)
        },
    )
}
