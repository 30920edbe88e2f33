/*
 * Hosts the summary screen. It collects the view model's UI state, attaches the navigation item
 * once, and lays out a Scaffold whose top bar and body come from content objects that are invoked
 * right away.
 */
package com.norledex.daltetra.ui.summary

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes

import com.norledex.daltetra.ui.LocalViewModelProvider
import com.norledex.daltetra.ui.screens.summary.DalteTraSummaryViewModel
import com.norledex.services.routing.navigation.features.DalteTraNavigationItems

@Composable
fun SummaryScene(
    model: DalteTraSummaryViewModel = LocalViewModelProvider.current.summaryViewModel,
    navigationItem: DalteTraNavigationItems.Summary,
) {
    val state = model.dalteTraSummaryUiState.collectAsState()
    // Because the key is Unit, the effect runs once when the scene enters composition and not on
    // recomposition, so a different navigationItem passed later is not attached.
    LaunchedEffect(Unit) {
        model.attachViewModel(navigationItem)
    }
    Scaffold(
        topBar = {
            SummarySceneContent(model, state)()
        },
    ) { paddingValues ->
        SummaryPaddingContent(
            viewModel = model,
        )(paddingValues)
    }
}

@PreviewFontScale
@PreviewScreenSizes
@Composable
fun SummaryScenePreview() {
    // The empty fitId lets the preview render without a real installment payment.
    SummaryScene(
        navigationItem = DalteTraNavigationItems.Summary(fitId = "")
    )
}
