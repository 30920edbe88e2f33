/*
 * Composable content for the alert landing screen, written as a class that implements `@Composable
 * () -> Unit`. Invoking it resets the view model's pager position once, then lays out a scrolling
 * column with a header, a spacer and the category tiles. Reading `alertsState.value` during
 * composition makes the tiles recompose whenever that state changes.
 */
package com.norledex.alerts.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.norledex.alerts.ui.AlertsViewModel
import com.norledex.theme.spacing

/** Scrolling content of the alert landing screen: header, spacer and the category tiles. */
class AlertLandingContentLambda(
    val alertsState: State<AlertsViewModel.AlertsState>,
    val navController: NavHostController,
    val viewModel: AlertsViewModel,
    val onClose: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {

        // Keyed on `Unit`, this runs once when the content enters composition, not on each
        // recomposition. It runs again only after the content leaves and re-enters composition.
        LaunchedEffect(Unit) { viewModel.resetPagerPosition() }
        // Horizontal padding comes from theme `sizeRef3`, with zero vertical padding.
        // `rememberScrollState` keeps the scroll offset across recompositions.
        Column(
            Modifier
                .padding(
                    MaterialTheme.spacing.generic.sizeRef3,
                    0.dp
                )
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start
        ) {
            AlertLandingHeaderContent()
            // Vertical gap between header and tiles comes from the theme spacing sizeRef20.
            Spacer(Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef20))
            // `remember(viewModel)` keeps one `AlertsFieldCategoryLambda` instance across
            // recompositions and rebuilds it only when `viewModel` changes. `onClose` is passed
            // through as `launchInsightsRegistration`.
            AlertCategoryLandingTiles(
                navController = navController,
                alertState = alertsState.value,
                toCategoryEvent = remember(viewModel) { AlertsFieldCategoryLambda(viewModel, 1) },
                launchInsightsRegistration = onClose,
                viewModel = viewModel
            )
        }
    }
}
