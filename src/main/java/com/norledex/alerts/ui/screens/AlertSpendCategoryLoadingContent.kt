/*
 * Wraps the spend-category screen in a loading state. LoadingScreen takes state.value.loading as
 * its flag. Its content slot builds an AlertSpendCategoryScaffoldLambda from the same values this
 * class holds and calls it with the current composer.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.composeui.screens.LoadingScreen

/**
 * Holds the state, navigation controller, modifier, view model and possibly null categories list,
 * and passes them to the scaffold unchanged.
 */
class AlertSpendCategoryLoadingContent(
    private val state: State<AlertsViewModel.AlertsState>,
    private val navController: NavHostController,
    private val modifier: Modifier,
    private val viewModel: AlertsViewModel,
    private val categories: SnapshotStateList<String>?,
    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        LoadingScreen(isLoading = state.value.loading,
            content = {
                AlertSpendCategoryScaffoldLambda(
                    state,
                    categories,
                    modifier,
                    navController,
                    viewModel
                ).invoke(currentComposer, 0)
            })

    }
}
