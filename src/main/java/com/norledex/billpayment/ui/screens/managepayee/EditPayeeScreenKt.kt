/*
 * Keeps two composable lambdas as shared object values, each drawing one string resource as Text.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.R

internal object `ComposableSingletons$EditPayeeScreenKt` {

    /**
     * The RowScope receiver lets this lambda fill content slots that lay out their children in a
     * row.
     */
    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    val nicknameHintLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.bill_payment_add_payee_nickname_hint))
    }
}
