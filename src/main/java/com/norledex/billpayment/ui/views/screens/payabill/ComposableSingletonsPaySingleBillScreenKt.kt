package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.billpayment.R

/**
 * The "ok" label of the single-bill problems dialog button (PaySingleBillButtonContent), built
 * once so its identity stays the same on every use.
 */
object ComposableSingletonsPaySingleBillScreenKt {
    val lambda1105893621: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }
}
