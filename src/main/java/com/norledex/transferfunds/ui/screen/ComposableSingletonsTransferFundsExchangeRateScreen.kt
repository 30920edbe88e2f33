/*
 * Supplies two shared spacer composables: one for row content that fills the leftover width, and
 * one plain spacer sized to its content.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * weight(1f) needs RowScope, so this spacer only works inside a Row. There it pushes the children
 * after it to the far end.
 */
private val exchangeRateRowContent: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.weight(1f))
}

private val exchangeRateContent: @Composable () -> Unit = {
    Spacer(modifier = Modifier.wrapContentSize())
}

val exchangeRateRowLambda = composableLambdaInstance(
    1315308706,
    false,
    exchangeRateRowContent
)

val exchangeRateContentLambda = composableLambdaInstance(
    -1529573040,
    false,
    exchangeRateContent
)
