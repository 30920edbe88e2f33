/*
 * Keeps two composable lambdas as shared object values that both show the OK string inside a
 * RowScope.
 */
package com.norledex.billpayment.ui.screens.managepayee

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.norledex.android.mobi.R

internal object `ComposableSingletons$ManagePayeesScreenKt` {

    val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }

    /**
     * Same body as okButtonLambda, but a distinct lambda object, so each can be referenced on its
     * own.
     */
    val okButtonSecondLambda: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.ok))
    }
}
