/*
 * Builds the card hub screen. It picks the column width from the shrunk flag and keeps the list
 * and grid scroll states plus a holder for the last auto-scrolled first card. It passes these to
 * MMCHubCardListLambda inside LoadingScreen. Whenever uiState.cards changes, a LaunchedEffect
 * calls scrollToFirstCardItem with the list state and that holder.
 */
package com.norledex.app.modules.managedebitcard.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController

import com.norledex.app.modules.managedebitcard.analytics.LocalEvvaVelAnalytics
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.theme.spacing

class MMCHubScreenLambda(
    private val isShrunk: Boolean,
    private val uiState: ManageCardViewModel.UiState,
    private val viewModel: ManageCardViewModel,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val debitAnalytics = LocalEvvaVelAnalytics.current
        val layoutWidth =
            if (isShrunk) MaterialTheme.spacing.layout.shrunkLayoutWidth
            else MaterialTheme.spacing.layout.normalLayoutWidth
        // Both scroll states are created here, so they outlive recompositions of the list lambda;
        // the card list uses only one of them, depending on layout and card count.
        val listState = rememberLazyListState()
        val gridState = rememberLazyGridState()
        // Holds the first card last scrolled to; remembered so it persists across recompositions
        // while the effect reads and updates it.
        val currentAutoSelectCardId = remember { mutableStateOf<ManageCardViewModel.CardItem?>(null) }

        // Keyed on uiState.cards, so the effect restarts, cancelling any earlier run, only when
        // the card list changes and not when loading alone changes.
        LaunchedEffect(uiState.cards) {
            scrollToFirstCardItem(
                uiState = uiState,
                previousFirstItem = currentAutoSelectCardId,
                listState = listState
            )
        }

        LoadingScreen(
            isLoading = uiState.loading,
            content = {
                MMCHubCardListLambda(
                    uiState = uiState,
                    layoutWidth = layoutWidth,
                    useGridLayout = isShrunk,
                    listState = listState,
                    viewModel = viewModel,
                    navController = navController,
                    gridState = gridState
                )()
            }
        )
    }

}
