/*
 * Renders the manage-payees screen from the current payee list state, but only when that state is
 * Loaded; any other state draws nothing.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.norledex.android.mobi.R
import com.norledex.composeui.utils.WindowSize
import ui.PayeeListState

internal class ManagePayeesContent(
    private val navController: NavController,
    private val isCIBC: Boolean,
    private val backPressed: () -> Unit,
    private val launchNeedMoreInfo: () -> Unit,
    private val windowSize: WindowSize,
    private val payeeListState: State<PayeeListState>
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Each call reads the state once, so the Loaded check and the values passed below come
        // from the same snapshot.
        val state = payeeListState.value
        if (state is PayeeListState.Loaded) {
            // A null payees list becomes an empty one, the isCIBC flag is passed as imageLogo, and
            // the state's loading flag drives the list's loading indicator.
            ManagePayeesScreen(
                navController,
                title = stringResource(R.string.billpayment_manage_payees_landing),
                imageLogo = isCIBC,
                payees = state.payees ?: emptyList(),
                backPressed = { backPressed() },
                payeeMoreInfo = { launchNeedMoreInfo() },
                windowSize = windowSize,
                showPayeesListLoading = state.loading,
            )
        }
    }
}
