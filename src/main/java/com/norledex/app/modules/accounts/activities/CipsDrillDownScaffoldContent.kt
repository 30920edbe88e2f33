/*
 * Renders the drill-down screen body as a composable function object, showing a loading screen
 * while the view model state says loading, then the investment content for the given account.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.norledex.composeui.screens.LoadingScreen
import com.norledex.ebanking.models.Account

class CipsDrillDownScaffoldContent(private val activity: CipsDrillDownActivity, private val account: Account) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Collecting the flow as state makes this recompose each time the view model emits a new
        // state.
        val viewState = activity.viewModel.stateFlow.collectAsState()

        LoadingScreen(viewState.value.loading) { CipsInvestmentScreenContent(activity, padding, account, viewState).invoke() }
    }
}
