/*
 * Builds the options scene. It gets the options ViewModel from Koin, collects its UI state flow as
 * Compose state, and passes that same ViewModel and state object to both the masthead top bar and
 * the scaffold body.
 */
package com.norledex.daltetra.ui.options

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import com.norledex.daltetra.ui.screens.options.DalteTraOptionsViewModel
import org.koin.compose.koinInject

@Composable
fun OptionsScene() {

    val viewModel = koinInject<DalteTraOptionsViewModel>()
    val state = viewModel.dalteTraOptionsUiState.collectAsState()

    // Because the effect is keyed on Unit, attachViewModel runs once each time the scene enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.attachViewModel()
    }

    Scaffold(
        topBar = {
            OptionsMastheadContent(
                viewModel = viewModel,
                uiState = state
            )()
        },
        content = { innerPadding ->
            OptionsSceneContent(
                innerPadding = innerPadding,
                viewModel = viewModel,
                uiState = state
            )
        }
    )
}
