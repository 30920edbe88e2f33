/*
 * Picks which GIC overlay to compose by matching a route name against GicOverlayRoute route names:
 * interest rate, maturity details, certificate selector, or a tablet search-options flow with its
 * own NavHost. All constructor arguments are captured up front and used only inside invoke. The
 * first three branches share the fragment's dialogModeDelegate, and the nullable certificate goes
 * to the first two as is.
 */
package com.norledex.accounts.gic.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.norledex.accounts.gic.data.model.GicCertificate
import com.norledex.accounts.gic.data.model.GicOverlayRoute
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.ebanking.models.Account

class OverlayRouteContent(
    private val routeName: String,
    private val certificate: GicCertificate?,
    private val fragment: BottomSheetFragmentGic,
    private val navController: NavController,
    private val certificateList: List<Account>,
    private val navHostController: NavHostController,
    private val uiState: State<AccountDetailsGicViewModel.UiState>,
    private val isSearchEnabled: Boolean,
    private val isResetEnabled: Boolean

) {
    @Composable
    operator fun invoke() {
        // A route name matching none of the four branches composes nothing.
        when (routeName) {
            GicOverlayRoute.INTEREST_RATE.routeName -> InterestRateBottomSheetGicScreen(certificate, fragment.dialogModeDelegate, navController)
            GicOverlayRoute.VIEW_MATURITY_DETAILS.routeName -> MaturityDetailsSheetGicScreen(certificate, fragment.dialogModeDelegate, navController, fragment.viewModelDelegate, certificateList)
            // Reading uiState.value here makes this branch recompose when the UI state changes.
            GicOverlayRoute.CERTIFICATES.routeName -> GicCertSelectorSheetScreen(uiState.value, fragment.dialogModeDelegate, navController, fragment.viewModelDelegate)
            // The tablet search options get a nested NavHost on navHostController that starts at
            // this same route name. Its graph is built by SearchOptionsLambda, which receives both
            // controllers, the fragment, the enabled flags and the UI state.
            GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName -> NavHost(
                navController = navHostController,
                startDestination = GicOverlayRoute.SEARCH_OPTIONS_TABLET.routeName,
                builder = SearchOptionsLambda(fragment,navController, isSearchEnabled, isResetEnabled, navHostController, uiState)
            )
        }
    }
}
