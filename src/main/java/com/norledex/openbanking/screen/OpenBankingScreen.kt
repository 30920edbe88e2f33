/*
 * Shows the open-banking flow by hosting the older OpenBankingFragment inside Compose, giving it
 * the URI held in the view model's UI state. OpenBankingRoute collects that state, runs the
 * analytics callback on entry, and hands the state and the model's dispatch to OpenBankingScreen,
 * which fills the screen with the fragment.
 */
package com.norledex.openbanking.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.norledex.openbanking.legacy.OpenBankingFragment

@Composable
internal fun OpenBankingRoute(
    model: OpenBankingViewModel = viewModel(),
    analytics: () -> Unit,
) {

    // Each new uiState value recomposes the route, so the fragment arguments below always come
    // from the latest state.
    val state by model.uiState.collectAsState()
    // Runs once per screen entry, not on every recomposition.
    LaunchedEffect(Unit) {
        analytics.invoke()
    }
    OpenBankingScreen(
        uiState = state,
        dispatch = model::dispatch,
    )

}

@Composable
internal fun OpenBankingScreen(
    uiState: OpenBankingUiState,
    dispatch: (OpenBankingEvent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AndroidFragment<OpenBankingFragment>(
            modifier = Modifier.fillMaxSize(),
            arguments = bundleOf("url" to uiState.openBankingUri),
        )
    }
}
