@file:JvmName("AccountDetailsGicInfoFragmentKt")

package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.norledex.accounts.R
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.ui.AccountDetailsGicActivity
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.composeui.components.CustomClickableChevron

/**
 * Screen root for the GIC account details page. It wraps the shared content in a full-size Surface
 * and forwards every argument unchanged, so the parameter order here must match the content call
 * on line 32.
 */
@Composable
fun AccountDetailsGicScreen(
    uiState: AccountDetailsGicViewModel.UiState,
    navController: NavController,
    isEnabled: Boolean,
    gicAnalytics: GicAnalyticsTracking,
    isRegistered: Boolean,
    requireActivity: FragmentActivity,
    showDocHubOffError: () -> Unit
    ) {
    val context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize()) {
        AccountDetailsGicScreenContent2(isEnabled, uiState, isRegistered, gicAnalytics, navController, context, requireActivity, showDocHubOffError)()
    }
}

@Composable
@Preview
fun AccountDetailsGicScreenPreview() {
    // Preview only. It passes the default UiState, both flags set to false, and a bare activity
    // instance so the layout can render without a running host.
    AccountDetailsGicScreen(
        AccountDetailsGicViewModel.UiState.default,
        navController = rememberNavController(),
        false,
        GicAnalyticsTracking(),
        false,
        requireActivity = AccountDetailsGicActivity(),
        {}
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViewEStatementsEntryPoint(onViewEStatementsClick: () -> Unit) {
    // Full-width row with a chevron. Taps go straight to the supplied callback.
    CustomClickableChevron(
        iconRes = R.drawable.ic_view_estatements,
        title = stringResource(id = com.norledex.app.R.string.accounts_details_gic_view_estatement_title),
        subtitle = stringResource(id = com.norledex.app.R.string.accounts_details_gic_view_estatement_subtitle),
        onClick = onViewEStatementsClick::invoke,
        widthFraction = 1.0f,
        contentDescription = null
    )
}
