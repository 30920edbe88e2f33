/*
 * Shows the shared navigation icon; clicking it runs navAction.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.components.TopAppBarNavigationIcon

@Composable
internal fun CenterTopAppBarNavigationIcon(navAction: () -> Unit) {
    // Keyed on navAction, so the wrapper is rebuilt only when the lambda changes.
    TopAppBarNavigationIcon(onClick = remember(navAction) { CenterTopAppBarNavAction(navAction) })
}
