/*
 * Supplies the composable body of the CIPS drill-down screen. It reads the view model's UI state,
 * derives layout and menu flags from the activity and account, and passes these with remembered
 * callbacks to AccountCipsInvestmentScreen. Reading uiState.value inside invoke subscribes this
 * content to the state, so it recomposes whenever the state changes.
 */
package com.norledex.app.modules.accounts.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.app.modules.accounts.cips.ui.views.AccountCipsInvestmentScreen
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel
import com.norledex.ebanking.models.Account

class CipsInvestmentScreenContent(
    val activity: CipsDrillDownActivity,
    val padding: PaddingValues,
    val account: Account,
    val uiState: State<AccountDetailsInvestmentViewModel.UiState>
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        val state = uiState.value
        val nextKey = activity.viewModel
        // Both view model wrappers are remembered per view model instance, so they survive
        // recomposition and are recreated only if the activity's view model changes.
        val viewModelRef = remember(nextKey) { CipsDrillDownActivityOnCreateRef1(nextKey) }
        val nextKey2 = activity.viewModel
        val viewModelRef2 = remember(nextKey2) { CipsDrillDownActivityOnCreateRef2(nextKey2) }
        val drillDownActionScope = Modifier
            .padding(padding)
            .background(Color.White)

        // A landscape phone also sets this flag, because either condition alone makes it true.
        val isTabletOrLarger = activity.displayUtils.isTabletOrLarger() ||
                activity.displayUtils.isLandscape()

        val showMore = account.canViewEditAndStatement()

        val accountShortName = uiState.value.accountTypeShortName

        // Semantics mode 1 forwards header data to the view model. Action mode 2 goes back, and
        // mode 3 opens the statement options link.
        AccountCipsInvestmentScreen(
            drillDownActionScope,
            state,
            remember(activity) { DrillDownSemanticsFunction(activity, 1) },
            viewModelRef,
            viewModelRef2,
            isTabletOrLarger,
            remember(activity) { CipsDrillDownAction(activity, 2) },
            remember(activity) { CipsDrillDownAction(activity, 3) },
            showMore,
            accountShortName,
        )
    }

}
