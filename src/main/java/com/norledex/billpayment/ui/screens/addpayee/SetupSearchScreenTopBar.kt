/*
 * Shows a centered top app bar whose navigation click forwards to the supplied action.
 */
package com.norledex.billpayment.ui.screens.addpayee

import androidx.compose.runtime.Composable
import com.norledex.composeui.components.CenterTopAppBar

@Composable
private fun SetupSearchScreenTopBar(
    navAction: () -> Unit,
) {
    CenterTopAppBar(onNavigationClick = { navAction() })
}
