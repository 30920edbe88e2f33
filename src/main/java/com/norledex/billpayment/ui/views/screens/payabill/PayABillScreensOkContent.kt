package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R

/**
 * The "ok" labels of the two problem dialogs of the pay-a-bill screens, used as button content by
 * PayABillPrimaryButtonRow and PayABillSecondaryButtonRow. Each is built once, so its identity
 * stays the same on every use.
 */
val screensHeaderLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok))
}

val screensFooterLambda: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.ok))
}
