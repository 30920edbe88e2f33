/*
 * Builds the options confirmation screen: takes the view model from the current Koin scope,
 * attaches it, and passes its collected UI state to the masthead and the body inside a Scaffold.
 */
package com.norledex.daltetra.ui.optionsConfirmation

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norledex.daltetra.ui.screens.optionConfirmation.DalteTraOptionsConfirmationViewModel
import org.koin.compose.currentKoinScope

@Composable
fun OptionsConfirmationScene() {

    val scope = currentKoinScope()
    // Keyed on scope, so the same instance survives recomposition and a new one is fetched only
    // when the scope changes.
    val viewModel =
        remember(scope) { scope.get<DalteTraOptionsConfirmationViewModel>() }

    // A Unit key runs attachViewModel once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.attachViewModel()
    }

    // Collection is tied to the lifecycle and pauses while it is below STARTED.
    val uiState = viewModel.dalteTraOptionsConfirmationUiState.collectAsStateWithLifecycle()


    // The body content applies only the top and bottom of the Scaffold's padding values.
    Scaffold(
        topBar = {
            OptionsConfirmationMastheadContent(
                viewModel = viewModel,
                uiState = uiState
            )()
        }
    ) { paddingValues ->
        OptionsConfirmationBodyContent(
            viewModel = viewModel,
            uiState = uiState
        )(paddingValues)
    }
}
