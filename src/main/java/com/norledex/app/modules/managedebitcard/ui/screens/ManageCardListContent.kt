package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavHostController
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel

/**
 * Each card is keyed by its card number, so numbers must be unique within dppCards; a duplicate id makes the
 * lazy list throw. Stable keys keep item state attached to its card when the list reorders.
 */
fun manageCardListContent(
    dppCards: List<ManageCardViewModel.CardItem>,
    viewModel: ManageCardViewModel,
    rememberNavController: NavHostController,
): LazyListScope.() -> Unit = {
    items(
        items = dppCards,
        key = { it.card.cardNumber.toString() },
        itemContent = {
            GridContent(it, viewModel, rememberNavController)
        },
    )
}

/**
 * Grid counterpart of manageCardListContent with the same card-number key rule, so both layouts render
 * identical card views.
 */
fun manageCardGridContent(
    dppCards: List<ManageCardViewModel.CardItem>,
    viewModel: ManageCardViewModel,
    rememberNavController: NavHostController,
): LazyGridScope.() -> Unit = {
    items(
        items = dppCards,
        key = { it.card.cardNumber.toString() },
        itemContent = {
            GridContent(it, viewModel, rememberNavController)
        },
    )
}
